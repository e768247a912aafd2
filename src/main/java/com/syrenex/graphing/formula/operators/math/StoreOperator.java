package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Variable;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.Value;

/**
 * Store operator a→X: puts the value into the variable and gives it back
 */
public class StoreOperator extends InfixOperator {
	/**
	 * The variable changes on every evaluation, not when the formula is parsed.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// The parser lets only a variable stand on the right, and it is not evaluated.
		Value value = getValue(0, true);
		((Variable) arguments[1]).set(value);
		// The stored value is returned too, so a store can sit inside a larger formula.
		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_store;
	}
}

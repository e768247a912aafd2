/*
 * Joins the first list selected against the second with the flag false to the second list selected
 * against the first with the same flag.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Symmetrical difference operator
 */
public class SymmetricalDifferenceOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ListValue x = getListArgument(0);
		ListValue y = getListArgument(1);
		// Each select call is what the difference operator computes, made once in each direction.
		return x.select(y, false).join(y.select(x, false));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_symmetrical_difference;
	}
}

/*
 * Gives 1 when the first list is within the second but not the reverse, a proper subset test, else
 * 0.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Proper subset operator
 */
public class SubsetOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ListValue x = getListArgument(0);
		ListValue y = getListArgument(1);
		// If each list is within the other, the result is 0; the subset-or-equal operator drops
		// the second test.
		return new ComplexValue(x.within(y) && !y.within(x) ? 1 : 0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_subset;
	}
}

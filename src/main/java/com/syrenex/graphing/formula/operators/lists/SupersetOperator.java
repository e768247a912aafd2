/*
 * Gives 1 when the second list is within the first but not the reverse, a proper superset test,
 * else 0.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Proper superset operator
 */
public class SupersetOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ListValue x = getListArgument(0);
		ListValue y = getListArgument(1);
		// This is the proper subset test with the lists swapped, so lists within each other give
		// 0.
		return new ComplexValue(y.within(x) && !x.within(y) ? 1 : 0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_superset;
	}
}

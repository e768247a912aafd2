/*
 * Gives the result of calling select on the first list with the second and the flag false.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Difference operator
 */
public class DifferenceOperator extends InfixOperator {
	/**
	 * The intersection operator makes the same call with true, so the flag alone separates the
	 * two. A non-list argument fails with execute_expected_list.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return getListArgument(0).select(getListArgument(1), false);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_difference;
	}
}

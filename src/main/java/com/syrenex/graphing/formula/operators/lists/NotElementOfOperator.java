/*
 * Gives 0 when the list on the right contains the number on the left, else 1: the inverse of the
 * element-of test.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Not element of operator
 */
public class NotElementOfOperator extends InfixOperator {
	/**
	 * The list is read before the number, as in the element-of operator.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(getListArgument(1).contains(getComplexArgument(0)) ? 0 : 1);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_not_element_of;
	}
}

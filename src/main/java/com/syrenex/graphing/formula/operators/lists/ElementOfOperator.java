/*
 * Gives 1 when the list on the right contains the number on the left, else 0.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Element of operator
 */
public class ElementOfOperator extends InfixOperator {
	/**
	 * The list, argument 1, is read before the number, so a bad list is reported even when the
	 * left side would also fail.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(getListArgument(1).contains(getComplexArgument(0)) ? 1 : 0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_element_of;
	}
}

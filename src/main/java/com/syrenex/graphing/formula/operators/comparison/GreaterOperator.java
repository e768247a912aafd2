/*
 * Gives 1 when the first number's real part exceeds the second's, else 0.
 */
package com.syrenex.graphing.formula.operators.comparison;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Greater operator
 */
public class GreaterOperator extends InfixOperator {
	/**
	 * Imaginary parts are ignored, so 1+5i > 1 compares 1 with 1 and gives 0. A NaN on either side
	 * also gives 0.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// 1 for true, 0 for false; compares the real parts.
		return new ComplexValue(getComplexArgument(0).getReal() > getComplexArgument(1).getReal() ? 1.0 : 0.0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_greater;
	}
}

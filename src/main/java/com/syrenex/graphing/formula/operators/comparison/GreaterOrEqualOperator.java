/*
 * Gives 1 when the first real part is at least the second's, else 0, ignoring imaginary parts.
 */
package com.syrenex.graphing.formula.operators.comparison;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Greater or equal operator
 */
public class GreaterOrEqualOperator extends InfixOperator {
	/**
	 * Arguments are read lazily and in order, so if the left one fails, the right one is never
	 * evaluated; 2 >= 2 gives 1.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(getComplexArgument(0).getReal() >= getComplexArgument(1).getReal() ? 1.0 : 0.0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_greater_or_equal;
	}
}

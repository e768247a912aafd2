/*
 * Postfix percent: divides its one argument by 100 with ComplexMath.divide, with the constant
 * wrapped as a ComplexValue.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Percent operator
 */
public class PercentOperator extends PostfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// A percentage is a hundredth, e.g. 50% gives 0.5.
		return ComplexMath.divide(getComplexArgument(0), new ComplexValue(100.0));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_percent;
	}
}

/*
 * Squares its one complex argument by raising it to ComplexMath.TWO through PowerOperator.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Square operator a^2
 */
public class SquareOperator extends PostfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue x = getComplexArgument(0);
		// The exponent 2 is positive and lies outside (-1, 1). So zero is not rejected, and a
		// negative base such as -3 goes straight to ComplexMath.power.
		return new PowerOperator(x, ComplexMath.TWO).compute();
	}

	@Override
	public int getNameResId() {
		return R.string.operator_square;
	}

}

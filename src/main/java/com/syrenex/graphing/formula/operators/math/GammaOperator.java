/*
 * Evaluates the gamma function at its one complex argument through ComplexMath.gamma. The operator
 * itself is passed in too, as FactorialOperator does with x+1.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Gamma function
 */
public class GammaOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// For whole numbers Γ(n) equals (n−1)!, so for example Γ(5) is 24.
		return ComplexMath.gamma(this, getComplexArgument(0));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_gamma;
	}
}

/*
 * Returns the natural logarithm of its one complex argument by calling ComplexMath.ln.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Logarithm function a = ln(b).
 */
public class LnOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Zero and negative inputs are not checked here, so ComplexMath.ln decides their results.
		return ComplexMath.ln(getComplexArgument(0));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_natural_logarithm;
	}
}

/*
 * Raises e to its one complex argument by handing that argument straight to ComplexMath.exp.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Power of e function e^a
 */
public class ExponentialOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// No argument checks are made here, so every input goes to ComplexMath.exp as it is.
		return ComplexMath.exp(getComplexArgument(0));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_power_of_e;
	}
}

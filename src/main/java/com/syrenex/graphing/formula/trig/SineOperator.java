/*
 * Evaluates the sine of one complex argument given in the chosen angle unit. The argument is first
 * turned into radians, then its complex sine is taken, and AngleUnit.zeroIfNegligible receives
 * both the sine and the converted angle.
 */
package com.syrenex.graphing.formula.trig;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Sine operator sin(a), a in the chosen angle unit
 */
public class SineOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// The conversion has to come before the sine, because ComplexMath.sin hands the value to
		// Complex.sin, which works in radians.
		ComplexValue theta = AngleUnit.toRadians(getComplexArgument(0));
		return AngleUnit.zeroIfNegligible(ComplexMath.sin(theta), theta);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_sine;
	}
}

/*
 * Finds the greatest common divisor of two arguments. Each is turned into a long by
 * ComplexMath.toLong, the two are combined by ArithmeticUtils.gcd from Commons Math, and the
 * result is wrapped as a ComplexValue.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

import org.apache.commons.math3.util.ArithmeticUtils;

/**
 * Greatest common divisor operator
 */
public class GcdOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// ArithmeticUtils.gcd gives a non-negative result and gcd(0, 0) is 0, for example gcd(-12,
		// 18) gives 6. It throws when the answer would be 2^63.
		return new ComplexValue(ArithmeticUtils.gcd(ComplexMath.toLong(this, getComplexArgument(0)), ComplexMath.toLong(this, getComplexArgument(1))));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_gcd;
	}
}

/*
 * Computes the least common multiple of two arguments made into longs by ComplexMath.toLong. It
 * divides one argument by their gcd before multiplying, so the product stays as small as possible.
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
 * Least common multiple operator
 */
public class LcmOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		long x = ComplexMath.toLong(this, getComplexArgument(0));
		long y = ComplexMath.toLong(this, getComplexArgument(1));
		// The gcd is zero only when both inputs are zero, so the guard below is what keeps the
		// division safe. For example, lcm(4, -6) gives gcd 2, then 4/2 is 2, and 2·-6 is -12, made
		// positive as 12.
		long gcd = ArithmeticUtils.gcd(x, y);
		// Multiplied as doubles, so a multiple past the long range doesn't overflow; lcm(0, 0) is 0.
		return new ComplexValue(gcd == 0 ? 0 : Math.abs(x / gcd * (double) y));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_lcm;
	}
}

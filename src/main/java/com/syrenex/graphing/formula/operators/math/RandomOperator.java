/*
 * Gives a fresh pseudo-random number from Math.random each time it is evaluated, so the same
 * formula can give different results.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Random number operator, a new number in [0,1) each time
 */
public class RandomOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 0 == count;
	}

	@Override
	protected Value compute() {
		// Math.random returns a double that is at least 0 and below 1.
		return new ComplexValue(Math.random());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_random;
	}
}

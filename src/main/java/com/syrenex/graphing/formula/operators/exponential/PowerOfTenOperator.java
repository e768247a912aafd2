/*
 * Computes 10 raised to its one complex argument. The work is delegated to PowerOperator, with a
 * fixed base of 10.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Power of 10 function 10^a
 */
public class PowerOfTenOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue value = getComplexArgument(0);
		// A base of 10 is never zero or a negative real number. That means PowerOperator skips
		// both of its special checks and goes straight to ComplexMath.power. For example, 2 gives
		// 100.
		return new PowerOperator(new ComplexValue(10.0), value).compute();
	}

	@Override
	public int getNameResId() {
		return R.string.operator_power_of_10;
	}
}

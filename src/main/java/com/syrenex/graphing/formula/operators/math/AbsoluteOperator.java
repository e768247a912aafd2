/*
 * Returns the modulus of its one argument. The argument goes through ComplexMath.toComplex, its
 * abs is taken, and the real result is wrapped as a new ComplexValue.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Absolute value operator
 */
public class AbsoluteOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// The modulus of a complex number, e.g. |3+4i| gives 5.
		return new ComplexValue(ComplexMath.toComplex(getComplexArgument(0)).abs());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_absolute;
	}
}

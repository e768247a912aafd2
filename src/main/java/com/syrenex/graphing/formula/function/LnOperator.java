package com.syrenex.graphing.formula.function;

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
		// LogOperator reads its operand with the same getValue call, so a change here should be
		// mirrored there.
		return ComplexMath.ln(getValue(0, 1));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_natural_logarithm;
	}
}

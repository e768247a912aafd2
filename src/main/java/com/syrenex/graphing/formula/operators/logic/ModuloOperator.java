package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Modulo operator
 */
public class ModuloOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// Java's % truncates toward zero, so -7 mod 3 gives -1 in every width, not 2; short and
		// byte remainders are computed in int, then cast back.
		LongValue longX = getLongArgument(0);
		LongValue longY = getLongArgument(1);
		// Each width takes its own remainder, with the sign of the dividend; the double part keeps the
		// real remainder, e.g. 7.5 mod 2 gives 1 with double part 1.5. A zero integer divisor is an invalid parameter.
		return new LongValue(longX.getLong() % longY.getLong(), longX.getDouble() % longY.getDouble(), (short) (longX.getShort() % longY.getShort()),
				(byte) (longX.getByte() % longY.getByte()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_modulo;
	}
}

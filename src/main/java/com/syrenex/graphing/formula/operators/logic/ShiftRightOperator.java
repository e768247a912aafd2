package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Arithmetic shift right operator
 */
public class ShiftRightOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		LongValue longX = getLongArgument(0);
		// Only the low six bits of the count apply to the long and the low five to short and byte,
		// e.g. -8 >> 1 is -4 but -8 >> 64 stays -8.
		long count = getLongArgument(1).getLong();
		long result = longX.getLong() >> count;
		// Arithmetic shift: the sign bit fills in from the left in each width. The double part is the
		// long part.
		return new LongValue(result, result, (short) (longX.getShort() >> count), (byte) (longX.getByte() >> count));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_shift_right;
	}
}

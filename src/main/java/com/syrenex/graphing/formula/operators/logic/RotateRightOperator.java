package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Rotate right operator
 */
public class RotateRightOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		LongValue longX = getLongArgument(0);
		// A negative count rotates left instead, since both rotateRight methods accept it; a count
		// of 16 leaves the short unchanged.
		int count = (int) getLongArgument(1).getLong();
		long result = Long.rotateRight(longX.getLong(), count);
		// The bits rotate within each width. The short repeated twice (the byte four times) fills an
		// int whose rotation turns every copy within its own 16 (8) bits, e.g. byte -127 ror 1 is -64.
		return new LongValue(result, result, (short) Integer.rotateRight((longX.getShort() & 0xFFFF) * 0x10001, count),
				(byte) Integer.rotateRight((longX.getByte() & 0xFF) * 0x1010101, count));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_rotate_right;
	}
}

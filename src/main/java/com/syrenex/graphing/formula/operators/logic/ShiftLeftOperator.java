package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Shift left operator
 */
public class ShiftLeftOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		LongValue longX = getLongArgument(0);
		// The long shift uses only the low six bits of the count, and the short and byte shifts,
		// done in int, use the low five, so shifting by 64 leaves the long unchanged.
		long count = getLongArgument(1).getLong();
		long result = longX.getLong() << count;
		// Each width shifts by the right operand's long part; short and byte are cast back, so bits
		// shifted past their width are lost. The double part is the long part.
		return new LongValue(result, result, (short) (longX.getShort() << count), (byte) (longX.getByte() << count));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_shift_left;
	}
}

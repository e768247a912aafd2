package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Bitwise not operator
 */
public class NotOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		LongValue longX = getLongArgument(0);
		// In two's complement ~x equals -x-1, e.g. not 5 gives -6 in every width and not 0 gives
		// -1.
		long result = ~longX.getLong();
		// Each width is inverted on its own; the double part of a bitwise result is its long part.
		return new LongValue(result, result, (short) ~longX.getShort(), (byte) ~longX.getByte());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_not;
	}
}

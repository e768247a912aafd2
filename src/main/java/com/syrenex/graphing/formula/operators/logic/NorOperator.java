/*
 * Computes bitwise nor at every width a LongValue carries. The long, short and byte parts of the
 * two arguments are each combined with | and then inverted, each part on its own.
 */
package com.syrenex.graphing.formula.operators.logic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Bitwise nor operator
 */
public class NorOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		LongValue longX = getLongArgument(0);
		LongValue longY = getLongArgument(1);
		long result = ~(longX.getLong() | longY.getLong());
		// The int result of ~ is cut back to 16 or 8 bits by the casts. For example, bytes 12 and
		// 10 give ~14, which is -15.
		return new LongValue(result, result, (short) ~(longX.getShort() | longY.getShort()), (byte) ~(longX.getByte() | longY.getByte()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_nor;
	}
}

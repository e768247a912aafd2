/*
 * Negates a single argument. A LongValue negates all four widths, and any other value is read as
 * complex and has both its real and imaginary parts negated.
 */
package com.syrenex.graphing.formula.operators.arithmetic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Negation operator
 */
public class NegateOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		// Reports only index 1 as a unary argument.
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		Value value;
		if (getValue(0, true) instanceof LongValue) {
			LongValue longX = getLongArgument(0);
			// Negation follows the rules of Java. Long.MIN_VALUE stays itself, and a byte of -128
			// negates to 128, which casts back to -128.
			value = new LongValue(-longX.getLong(), -longX.getDouble(), (short) -longX.getShort(), (byte) -longX.getByte());
		} else {
			ComplexValue x = getComplexArgument(0);
			// For example, 2-3i gives -2+3i.
			value = new ComplexValue(-x.getReal(), -x.getImaginary());
		}

		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_negate;
	}
}

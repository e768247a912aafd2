/*
 * Subtracts the second argument from the first. The type of the first argument alone picks the
 * path: a LongValue subtracts each of its four widths, and any other value is read as complex and
 * subtracted through ComplexMath.
 */
package com.syrenex.graphing.formula.operators.arithmetic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Subtraction operator
 */
public class SubtractOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		Value value;
		// The same rule as addition: only the first argument's type is checked.
		if (getValue(0, true) instanceof LongValue) {
			LongValue longX = getLongArgument(0);
			LongValue longY = getLongArgument(1);
			// The short and byte differences are cast back and wrap. For example, byte parts 100 -
			// (-100) give 200, which becomes -56.
			value = new LongValue(longX.getLong() - longY.getLong(), longX.getDouble() - longY.getDouble(), (short) (longX.getShort() - longY.getShort()),
					(byte) (longX.getByte() - longY.getByte()));
		} else {
			ComplexValue x = getComplexArgument(0);
			ComplexValue y = getComplexArgument(1);
			// If the second value has an imaginary part, combine it with the first value before subtracting
			value = ComplexMath.subtract(x, y.hasImaginaryPart() ? x.combine(y) : y);
		}

		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_subtract;
	}

}

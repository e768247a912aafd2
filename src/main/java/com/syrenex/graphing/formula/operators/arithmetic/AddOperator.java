/*
 * Adds two arguments. The type of the first argument alone picks the arithmetic: a LongValue takes
 * the integer path, which adds the long, double, short and byte parts one by one, and anything
 * else is read as complex and added through ComplexMath.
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
 * Addition operator
 */
public class AddOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		Value value;

		// Only the first argument is tested here. The second is then fetched with getLongArgument.
		if (getValue(0, true) instanceof LongValue) {
			LongValue longX = getLongArgument(0);
			LongValue longY = getLongArgument(1);
			// The long part wraps silently on overflow. The short and byte sums are cast back to
			// their width, so short parts 30000 + 30000 give 60000, which becomes -5536.
			value = new LongValue(longX.getLong() + longY.getLong(), longX.getDouble() + longY.getDouble(), (short) (longX.getShort() + longY.getShort()),
					(byte) (longX.getByte() + longY.getByte()));
		} else {
			ComplexValue x = getComplexArgument(0);
			ComplexValue y = getComplexArgument(1);
			// If the second value has an imaginary part, combine it with the first value before adding
			value = ComplexMath.add(x, y.hasImaginaryPart() ? x.combine(y) : y);
		}

		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_add;
	}

}

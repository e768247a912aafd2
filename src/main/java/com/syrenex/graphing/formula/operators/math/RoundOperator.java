package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

import org.apache.commons.math3.util.Precision;

/**
 * Round operator, round(x) or round(x, digits)
 */
public class RoundOperator extends PrefixOperator {
	/**
	 * One argument rounds to a whole number, and a second gives the decimal places.
	 */
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count || 2 == count;
	}

	/**
	 * Negative digits round left of the point, e.g. round(1234, -2) gives 1200.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// Past 340 digits either way a double has nothing left to round, and BigDecimal would build a
		// huge number.
		int digits = arguments.length == 1 ? 0 : (int) Math.max(-340, Math.min(340, getLongArgument(1).getLong()));
		// Halves round away from zero, e.g. round(2.567, 2) gives 2.57 and round(-2.5) gives -3.
		return ComplexMath.eachPart(getComplexArgument(0), d -> Precision.round(d, digits));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_round;
	}
}

/*
 * Truncates its argument toward zero. For each part it picks ceil for negatives and floor for the
 * rest, applied through ComplexMath.eachPart.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Integer part operator
 */
public class IntegerPartOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Rounds toward zero, e.g. -2.5 gives -2.
		return ComplexMath.eachPart(getComplexArgument(0), d -> d < 0 ? Math.ceil(d) : Math.floor(d));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_integer_part;
	}
}

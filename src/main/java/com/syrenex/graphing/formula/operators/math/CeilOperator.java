/*
 * Rounds its argument up by handing Math::ceil to ComplexMath.eachPart. For example, 2.1 gives 3
 * and -2.1 gives -2.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Ceiling operator
 */
public class CeilOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Math.ceil leaves NaN and infinities unchanged and gives -0.0 for values between -1 and
		// 0.
		return ComplexMath.eachPart(getComplexArgument(0), Math::ceil);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_ceil;
	}
}

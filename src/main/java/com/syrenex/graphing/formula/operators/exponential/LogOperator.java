/*
 * Computes the base-10 logarithm of its one complex argument. It uses the change-of-base rule on
 * natural logs from ComplexMath.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Log function a = log(b).
 */
public class LogOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// ln(x) / ln(10). For example, x = 100 gives ln(100) / ln(10) = 2. ln(10) is computed
		// again on each call.
		return ComplexMath.divide(ComplexMath.ln(getComplexArgument(0)), ComplexMath.ln(new ComplexValue(10.0)));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_logarithm;
	}
}

/*
 * Computes the hyperbolic tangent through ComplexMath; the argument skips the angle-unit
 * conversion and the result is returned without flushing to zero.
 */
package com.syrenex.graphing.formula.trig;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Hyperbolic tangent operator tanh(a)
 */
public class HyperbolicTangentOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		// Exactly one argument is accepted; the Parser refuses any other count.
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		return ComplexMath.tanh(getComplexArgument(0));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_hyperbolic_tangent;
	}
}

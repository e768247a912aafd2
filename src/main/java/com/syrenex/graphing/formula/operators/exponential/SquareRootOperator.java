/*
 * Takes the square root of its one complex argument by raising it to 0.5 through PowerOperator.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Square root function a = b^(1/2)
 */
public class SquareRootOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue complex = getComplexArgument(0);
		// The reciprocal of 0.5 is 2, which is even, so PowerOperator's odd-root path is skipped.
		// That means -4 goes to ComplexMath.power, and 0 is accepted because 0.5 > 0.
		return new PowerOperator(complex, new ComplexValue(0.5)).compute();
	}

	@Override
	public int getNameResId() {
		return R.string.operator_square_root;
	}
}

/*
 * Keeps only the real part of its one argument. The argument is read as complex and returned as a
 * new complex value with a zero imaginary part.
 */
package com.syrenex.graphing.formula.operators.complex;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Real part operator
 */
public class RealPartOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue complexX = getComplexArgument(0);
		// For example, 3+4i gives 3+0i. A purely imaginary input gives zero.
		return new ComplexValue(complexX.getReal(), 0.0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_real_part;
	}
}

package com.syrenex.graphing.formula.operators.complex;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Imaginary part operator
 */
public class ImaginaryPartOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue complexX = getComplexArgument(0);
		// The result is the imaginary part as a real number, e.g. 3+4i gives 4.
		return new ComplexValue(complexX.getImaginary());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_imaginary_part;
	}
}

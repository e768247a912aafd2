package com.syrenex.graphing.formula.complex;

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
		// The result stays a ComplexValue with the real part zeroed, e.g. 3+4i gives 0+4i.
		return new ComplexValue(0.0, complexX.getImaginary());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_imaginary_part;
	}
}

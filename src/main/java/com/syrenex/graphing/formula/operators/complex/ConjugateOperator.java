/*
 * Returns the complex conjugate of its one argument. The argument is read as complex, the real
 * part is kept and the sign of the imaginary part is flipped, so 2-5i gives 2+5i.
 */
package com.syrenex.graphing.formula.operators.complex;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Complex conjugate operator
 */
public class ConjugateOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		// Reports only index 1 as a unary argument.
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Conjugate - (a+bi) becomes (a-bi)
		ComplexValue complexX = getComplexArgument(0);
		return new ComplexValue(complexX.getReal(), -complexX.getImaginary());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_conjugate;
	}
}

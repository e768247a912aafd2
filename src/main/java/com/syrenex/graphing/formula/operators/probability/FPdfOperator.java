/*
 * Evaluates the F-distribution density at x through commons-math3, with the numerator and
 * denominator degrees of freedom as the second and third arguments, using real parts only.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.FDistribution;

/**
 * F density function Fpdf(x,d1,d2)
 */
public class FPdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 3 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// For d1 = d2 = 1 the density is 1/(π√x(1+x)), so Fpdf(1,1,1) gives 1/(2π) ≈ 0.159.
		return new ComplexValue(new FDistribution(getComplexArgument(1).getReal(), getComplexArgument(2).getReal()).density(getComplexArgument(0).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_f_pdf;
	}
}

/*
 * Evaluates the Student's t density at x through commons-math3, with the degrees of freedom as the
 * second argument and real parts only.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.TDistribution;

/**
 * Student's t density function tpdf(x,df)
 */
public class TPdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// tpdf(0,1) gives 1/π ≈ 0.3183, the peak of the Cauchy case; a df that is not above zero
		// makes the library throw.
		return new ComplexValue(new TDistribution(getComplexArgument(1).getReal()).density(getComplexArgument(0).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_t_pdf;
	}
}

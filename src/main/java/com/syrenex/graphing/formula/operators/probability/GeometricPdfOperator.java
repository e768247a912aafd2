/*
 * Evaluates the geometric probability of a first success on trial k, shifting k down by one to
 * match the library's count of failures.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.GeometricDistribution;

/**
 * Geometric probability function geometpdf(p,k)
 */
public class GeometricPdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	/**
	 * The (int) cast truncates toward zero, so k = 3.9 acts as 3; geometpdf(0.5,3) becomes
	 * probability(2) = 0.5·0.5² = 0.125, and a p outside (0,1] makes the library throw.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// First success on trial k, p(1-p)^(k-1): commons-math3 counts the k-1 failures before it.
		return new ComplexValue(new GeometricDistribution(getComplexArgument(0).getReal()).probability((int) getComplexArgument(1).getReal() - 1));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_geometric_pdf;
	}
}

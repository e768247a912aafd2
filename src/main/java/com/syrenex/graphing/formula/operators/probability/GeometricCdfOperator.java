package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.GeometricDistribution;

/**
 * Geometric cumulative function geometcdf(p,k)
 */
public class GeometricCdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	/**
	 * k is cut toward zero before the shift, e.g. p=0.5, k=2 allows at most one failure and gives
	 * 0.75.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// First success by trial k: commons-math3 counts the failures before it, at most k-1.
		return new ComplexValue(new GeometricDistribution(getComplexArgument(0).getReal()).cumulativeProbability((int) getComplexArgument(1).getReal() - 1));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_geometric_cdf;
	}
}

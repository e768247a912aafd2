/*
 * Evaluates the normal probability between two bounds through commons-math3, for the standard
 * normal when only the bounds are given and otherwise with μ and σ as the third and fourth
 * arguments.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Normal cumulative function normalcdf(lo,hi[,μ,σ])
 */
public class NormalCdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count || 4 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Without μ and σ the standard normal distribution; a lower bound above the upper is refused.
		boolean standard = 2 == arguments.length;
		// isUnaryArgument admits only two or four arguments, so any count but two means μ and σ
		// are present.
		double mean = standard ? 0 : getComplexArgument(2).getReal();
		double deviation = standard ? 1 : getComplexArgument(3).getReal();
		// normalcdf(−1,1) ≈ 0.6827, the same as normalcdf(8,12,10,2); a σ of zero or below makes
		// the library throw.
		return new ComplexValue(new NormalDistribution(mean, deviation).probability(getComplexArgument(0).getReal(), getComplexArgument(1).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_normal_cdf;
	}
}

/*
 * Evaluates the normal density at x through commons-math3, for the standard normal when x alone is
 * given and otherwise for the given μ and σ.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Normal density function normalpdf(x[,μ,σ])
 */
public class NormalPdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count || 3 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Without μ and σ the standard normal distribution, μ = 0 and σ = 1.
		boolean standard = 1 == arguments.length;
		// isUnaryArgument admits only one or three arguments, so on this path indexes 1 and 2
		// exist.
		double mean = standard ? 0 : getComplexArgument(1).getReal();
		double deviation = standard ? 1 : getComplexArgument(2).getReal();
		// normalpdf(0) = 1/√(2π) ≈ 0.3989, while normalpdf(10,10,2) ≈ 0.1995, half as high because
		// σ is 2.
		return new ComplexValue(new NormalDistribution(mean, deviation).density(getComplexArgument(0).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_normal_pdf;
	}
}

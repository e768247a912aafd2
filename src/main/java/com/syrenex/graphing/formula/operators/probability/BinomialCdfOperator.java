/*
 * Gives the probability of at most k successes in n trials with success chance p. It builds a
 * BinomialDistribution from Commons Math with n and p and queries it with k.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.BinomialDistribution;

/**
 * Binomial cumulative function binomcdf(n,p,k)
 */
public class BinomialCdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 3 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Only real parts are used, and n is cut to an int toward zero, so 5.9 becomes 5.
		// BinomialDistribution throws for n below 0 or p outside [0, 1].
		BinomialDistribution distribution = new BinomialDistribution((int) getComplexArgument(0).getReal(), getComplexArgument(1).getReal());
		// For example, n=2, p=0.5, k=1 gives 0.25+0.5, which is 0.75. A k below 0 gives 0, and a k
		// of n or more gives 1.
		return new ComplexValue(distribution.cumulativeProbability((int) getComplexArgument(2).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_binomial_cdf;
	}
}

/*
 * Evaluates the F-distribution probability between two bounds through commons-math3, as F(hi) −
 * F(lo) with d1 and d2 taken from the third and fourth arguments; imaginary parts are dropped.
 */
package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.distribution.FDistribution;

/**
 * F cumulative function Fcdf(lo,hi,d1,d2)
 */
public class FCdfOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 4 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// F(1,1) has median 1, so Fcdf(0,1,1,1) gives 0.5; the library refuses lo above hi and
		// degrees of freedom that are not positive.
		return new ComplexValue(new FDistribution(getComplexArgument(2).getReal(), getComplexArgument(3).getReal()).probability(getComplexArgument(0).getReal(), getComplexArgument(1).getReal()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_f_cdf;
	}
}

package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.util.CombinatoricsUtils;

/**
 * Combinations operator n nCr r
 */
public class NcrOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// Only real parts count and the casts cut toward zero, so 5.9 nCr 2 is 5 nCr 2.
		int n = (int) getComplexArgument(0).getReal();
		int k = (int) getComplexArgument(1).getReal();
		if (k < 0) {
			// commons-math3 gives 1 for a negative k rather than refusing it as it does k > n.
			throw new EvaluationException(this, R.string.execute_invalid_parameter);
		}
		// A double result, e.g. 5 nCr 2 gives 10.
		return new ComplexValue(CombinatoricsUtils.binomialCoefficientDouble(n, k));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_ncr;
	}
}

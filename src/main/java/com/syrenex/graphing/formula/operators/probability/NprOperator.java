package com.syrenex.graphing.formula.operators.probability;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.util.CombinatoricsUtils;

/**
 * Permutations operator n nPr r
 */
public class NprOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// Both arguments are truncated toward zero, so 5.9 nPr 2 is read as 5 nPr 2 = 10 × 2! =
		// 20.
		int n = (int) getComplexArgument(0).getReal();
		int k = (int) getComplexArgument(1).getReal();
		// n!/(n-k)! as nCr times k!, so a negative k is refused as well.
		return new ComplexValue(CombinatoricsUtils.binomialCoefficientDouble(n, k) * CombinatoricsUtils.factorialDouble(k));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_npr;
	}
}

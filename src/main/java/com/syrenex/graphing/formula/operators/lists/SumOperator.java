/*
 * Adds the real values of a list's elements with StatUtils.sum and gives the total as a
 * ComplexValue.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.stat.StatUtils;

/**
 * Sum operator
 */
public class SumOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	/**
	 * Like the product operator, it calls getReals with no argument, where max, mean and the other
	 * statistics pass the operation; {1, 2, 3.5} gives 6.5.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// An empty list sums to 0.
		return new ComplexValue(StatUtils.sum(getListArgument(0).getReals()));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_sum;
	}
}

/*
 * Gives the sample standard deviation of a list's real values, dividing by the count minus one.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;

/**
 * Sample standard deviation operator
 */
public class StdDevSampleOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		double[] reals = getListArgument(0).getReals(this);
		// The divisor n − 1 must be above zero, so lists of fewer than two values fail with
		// execute_list_too_short.
		if (reals.length < 2) {
			throw new EvaluationException(this, R.string.execute_list_too_short);
		}
		// For {2, 4} the mean is 3 and the variance (1 + 1) / 1 = 2, so the square root is about
		// 1.414.
		return new ComplexValue(new StandardDeviation().evaluate(reals));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_std_dev_sample;
	}
}

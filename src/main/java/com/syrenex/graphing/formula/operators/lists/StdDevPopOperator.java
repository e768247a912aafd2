/*
 * Gives the population standard deviation of a list's real values, dividing by the count.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;

/**
 * Population standard deviation operator
 */
public class StdDevPopOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	/**
	 * StandardDeviation(false) turns off the bias correction. For {2, 4} the mean is 3 and the
	 * variance (1 + 1) / 2 = 1, giving 1. One value gives 0 and an empty list gives NaN.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(new StandardDeviation(false).evaluate(getListArgument(0).getReals(this)));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_std_dev_pop;
	}
}

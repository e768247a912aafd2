/*
 * Gives the largest real value of a list's elements via StatUtils.max, as a ComplexValue.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.stat.StatUtils;

/**
 * Maximum operator
 */
public class MaxOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	/**
	 * StatUtils.max gives NaN for an empty array, so an empty list yields NaN rather than an
	 * error; {3, 7, 2} gives 7.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(StatUtils.max(getListArgument(0).getReals(this)));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_max;
	}
}

/*
 * Gives the most frequent real value of a list, using StatUtils.mode, which returns every value
 * tied for the top count in ascending order.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.stat.StatUtils;

/**
 * Mode operator
 */
public class ModeOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	/**
	 * For {3, 1, 3, 1, 2}, the values 1 and 3 both occur twice, so mode returns {1, 3} and element
	 * 0 gives 1.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// Of several values equally most frequent, the smallest is given.
		return new ComplexValue(StatUtils.mode(getListArgument(0).getReals(this))[0]);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_mode;
	}
}

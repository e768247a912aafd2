/*
 * Joins the two lists, then calls select on the joined list against itself with the flag true, the
 * call the intersection operator makes.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Union operator
 */
public class UnionOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ListValue all = getListArgument(0).join(getListArgument(1));
		// Selecting the joined list against itself computes the intersection of that list with
		// itself.
		return all.select(all, true);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_union;
	}
}

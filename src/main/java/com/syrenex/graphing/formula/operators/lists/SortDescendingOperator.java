/*
 * Sorts a list's elements by real part, largest first, into a new ListValue.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sort descending operator
 */
public class SortDescendingOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// The copy keeps the argument's own element list unsorted.
		List<ComplexValue> sorted = new ArrayList<>(getListArgument(0).getElements());
		// Reversing the comparator keeps the sort stable, so ties on real part, such as 1 and 1+i,
		// stay in input order rather than flipping; Double.compare puts NaN first here.
		sorted.sort(Comparator.comparingDouble(ComplexValue::getReal).reversed());
		return new ListValue(sorted);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_sort_descending;
	}
}

/*
 * Builds a ListValue from any number of arguments, evaluating each one as a complex value in
 * argument order.
 */
package com.syrenex.graphing.formula.operators.operands;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * List operand, as the parser builds {1,2,3}
 */
public class ListOperand extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return count >= 0;
	}

	@Override
	protected Value compute() throws EvaluationException {
		List<ComplexValue> elements = new ArrayList<>();
		// Elements keep argument order, for example {1,2,3} gives the elements 1, 2 and 3, each
		// read through getComplexArgument.
		for (int i = 0; i < arguments.length; i++) {
			elements.add(getComplexArgument(i));
		}
		return new ListValue(elements);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_list;
	}
}

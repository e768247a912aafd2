/*
 * Builds a list of reals start, start + step, and so on up to the end. Start, end and an optional
 * third step argument are read by their real parts.
 */
package com.syrenex.graphing.formula.operators.lists;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Range operator
 */
public class RangeOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int index) {
		return 2 == index || 3 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		double start = getComplexArgument(0).getReal();
		double end = getComplexArgument(1).getReal();
		double step = arguments.length == 3 ? getComplexArgument(2).getReal() : 1;
		// A zero step, or one pointing away from the end, fails. For range(5, 1) the check is (1 −
		// 5) × 1 = −4 < 0, so it fails; for range(5, 1, −2) it is 8, so it passes.
		if (step == 0 || (end - start) * step < 0) {
			throw new EvaluationException(this, R.string.execute_invalid_parameter);
		}
		// Each element is computed from the start, and the count allows for rounding, so that
		// range(0,0.3,0.1) ends at 0.3.
		long count = (long) Math.floor((end - start) / step + 1e-9) + 1;
		List<ComplexValue> elements = new ArrayList<>();
		// For range(5, 1, −2) the count is floor(2 + 1e-9) + 1 = 3, giving 5, 3, 1. Equal start
		// and end give one element.
		for (long i = 0; i < count; i++) {
			elements.add(new ComplexValue(start + i * step));
		}
		return new ListValue(elements);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_range;
	}
}

/*
 * Tests two numbers for equality through ComplexMath.equal and gives 1 or 0 as a ComplexValue. A
 * LongValue argument is compared by its double part, and a list or matrix fails with
 * execute_expected_number.
 */
package com.syrenex.graphing.formula.operators.comparison;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Equals operator
 */
public class EqualsOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// 1 for true, 0 for false; compares both parts.
		return new ComplexValue(ComplexMath.equal(getComplexArgument(0), getComplexArgument(1)) ? 1.0 : 0.0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_equals;
	}
}

/*
 * Gives the inverse of the equals test: 0 when ComplexMath.equal holds for the two numbers, 1
 * otherwise.
 */
package com.syrenex.graphing.formula.operators.comparison;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Not equal operator
 */
public class NotEqualOperator extends InfixOperator {
	/**
	 * Both arguments must read as numbers; a list argument fails with execute_expected_number
	 * before any comparison.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		return new ComplexValue(!ComplexMath.equal(getComplexArgument(0), getComplexArgument(1)) ? 1.0 : 0.0);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_not_equal;
	}
}

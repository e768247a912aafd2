/*
 * Takes the nth root, with the index as the first argument and the radicand as the second. It
 * builds the exponent 1/index through ReciprocalOperator and raises the radicand to it through
 * PowerOperator.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Nth root function a = b^(1/n)
 */
public class RootOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue index = getComplexArgument(0);
		ComplexValue radicand = getComplexArgument(1);
		// With an index of 3, the exponent becomes 1/3. A negative real radicand such as -8 then
		// reaches PowerOperator's odd-reciprocal check.
		return new PowerOperator(radicand, new ReciprocalOperator(index)).compute();
	}

	@Override
	public int getNameResId() {
		return R.string.operator_root;
	}
}

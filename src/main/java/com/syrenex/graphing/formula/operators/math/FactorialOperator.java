package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Factorial operator
 */
public class FactorialOperator extends PostfixOperator {
	/**
	 * The shift by one matters: 5! is Γ(6), which is 120; without it the result would be Γ(5),
	 * which is 24.
	 */
	@Override
	protected Value compute() throws EvaluationException {
		// x! = Γ(x+1), so a negative integer falls on a pole, e.g. 0.5! gives 0.886227.
		return ComplexMath.gamma(this, ComplexMath.add(getComplexArgument(0), ComplexMath.ONE));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_factorial;
	}
}

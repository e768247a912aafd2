/*
 * Inverts its one argument. A matrix is inverted by MatrixMath, and anything else is read as
 * complex and raised to the power -1 through PowerOperator, so all of PowerOperator's zero and
 * negative-base rules apply.
 */
package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Reciprocal operator
 */
public class ReciprocalOperator extends PostfixOperator {
	public ReciprocalOperator() {
	}

	/**
	 * Wraps an expression so that the reciprocal can be used as an argument of another operator,
	 * as RootOperator does with its index.
	 */
	public ReciprocalOperator(Expression exp) {
		setArguments(new Expression[] { exp });
	}

	@Override
	protected boolean isLazy() {
		return false;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Matrix or Complex
		Value value = getValue(0, true);
		// Only the first argument is inspected. It decides between the matrix and complex paths.
		if (value instanceof MatrixValue) {
			MatrixValue matrix = getMatrixArgument(0);
			try {
				value = MatrixMath.inverse(matrix);
			} catch (EvaluationException e) {
				// The failure from MatrixMath is rethrown with this operator attached, keeping its
				// message resource id.
				throw new EvaluationException(this, e.getResId());
			}
		} else {
			ComplexValue complex = getComplexArgument(0);
			// A zero base with exponent -1 makes PowerOperator throw its power-undefined error. A
			// negative real, such as -4, takes the odd-reciprocal path, because 1/-1 = -1 is an
			// odd integer, and gives -(4^-1) = -0.25.
			return new PowerOperator(complex, new ComplexValue(-1.0)).compute();
		}

		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_reciprocal;
	}

}

/*
 * Builds an n×n identity matrix through MatrixMath.identity, with n read from one argument as a
 * long.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Identity matrix function identity(n)
 */
public class IdentityOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		long size = getLongArgument(0).getLong();
		// Zero and negative sizes are rejected with execute_invalid_parameter, so identity(0)
		// fails while identity(3) gives a 3×3 matrix.
		if (size < 1) {
			throw new EvaluationException(this, R.string.execute_invalid_parameter);
		}
		return MatrixMath.identity((int) size);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_identity;
	}
}

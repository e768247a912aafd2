/*
 * Computes the determinant of one matrix argument with MatrixMath.determinant, after rejecting any
 * matrix whose row and column counts differ.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Determinant function det(M)
 */
public class DeterminantOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix = getMatrixArgument(0);
		// A determinant needs a square matrix, so for example a 2×3 input raises
		// execute_matrix_not_square and never reaches MatrixMath.
		if (matrix.getRows() != matrix.getColumns()) {
			throw new EvaluationException(this, R.string.execute_matrix_not_square);
		}
		return MatrixMath.determinant(matrix);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_determinant;
	}
}

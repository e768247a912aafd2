package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Left division operator A\B, the inverse of A times B
 */
public class DivideLeftOperator extends InfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix1 = getMatrixArgument(0);
		MatrixValue matrix2 = getMatrixArgument(1);
		// The inverse of A is as wide as A is high, so the shape check runs before the inverse.
		if (matrix1.getRows() != matrix2.getRows()) {
			throw new EvaluationException(this, R.string.execute_matrix_width_height_mismatch);
		}
		// For a 2×2 A and a 2×3 B, the inverse of A is 2×2 and the product is 2×3.
		return MatrixMath.multiply(MatrixMath.inverse(matrix1), matrix2);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_divide_left;
	}
}

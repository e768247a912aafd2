/*
 * Extracts one column of a matrix. The 1-based index is range-checked as a long, then the matrix
 * is turned into a field matrix, its column is taken at index minus one, and the result is turned
 * back with MatrixMath.toValue.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Column function col(M,j), the 1-based column j as an n×1 matrix
 */
public class ColumnOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix = getMatrixArgument(0);
		long column = getLongArgument(1).getLong();
		// Zero, negative indices and indices past the width are rejected before the int cast. For
		// example, col(M,4) on a 3-column matrix throws.
		if (column < 1 || column > matrix.getColumns()) {
			throw new EvaluationException(this, R.string.execute_index_out_of_range);
		}
		// For an n-row input, getColumnMatrix gives an n×1 result.
		return MatrixMath.toValue(MatrixMath.toField(matrix).getColumnMatrix((int) column - 1));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_column;
	}
}

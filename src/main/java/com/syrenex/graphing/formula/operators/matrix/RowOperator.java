/*
 * Extracts one row of a matrix. The 1-based index is range-checked as a long, then the matrix is
 * turned into a field matrix, its row is taken at index minus one, and the result is turned back
 * with MatrixMath.toValue.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Row function row(M,i), the 1-based row i as a 1×n matrix
 */
public class RowOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 2 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix = getMatrixArgument(0);
		long row = getLongArgument(1).getLong();
		// Zero, negative indices and indices past the height are rejected before the int cast. For
		// example, row(M,3) on a 2-row matrix throws.
		if (row < 1 || row > matrix.getRows()) {
			throw new EvaluationException(this, R.string.execute_index_out_of_range);
		}
		// For an n-column input, getRowMatrix gives a 1×n result.
		return MatrixMath.toValue(MatrixMath.toField(matrix).getRowMatrix((int) row - 1));
	}

	@Override
	public int getNameResId() {
		return R.string.operator_row;
	}
}

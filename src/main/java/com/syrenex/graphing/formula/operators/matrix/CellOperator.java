/*
 * Reads one element of a matrix. The row and column arguments come in as longs, are checked
 * against the 1-based bounds, and are then shifted down by one for getElement.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * Cell function cell(M,i,j), the number at 1-based row i and column j
 */
public class CellOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 3 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix = getMatrixArgument(0);
		long row = getLongArgument(1).getLong();
		long column = getLongArgument(2).getLong();
		// The longs are tested before the int casts, so huge indices are rejected rather than
		// wrapping into range. For example, 2^32+1 would cast to 1.
		if (row < 1 || row > matrix.getRows() || column < 1 || column > matrix.getColumns()) {
			throw new EvaluationException(this, R.string.execute_index_out_of_range);
		}
		// For a 2×3 matrix, cell(M,2,3) reads getElement(1, 2), the last element.
		return matrix.getElement((int) row - 1, (int) column - 1);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_cell;
	}
}

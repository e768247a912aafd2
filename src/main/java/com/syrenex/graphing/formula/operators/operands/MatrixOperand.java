/*
 * Assembles a matrix from row arguments, each a 1×n matrix such as MatrixRowOperand builds. The
 * first row fixes the width and allocates a rows×width MatrixValue; later rows must match that
 * width, and each row's cells are copied into place.
 */
package com.syrenex.graphing.formula.operators.operands;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * A matrix literal [[1,2][3,4]], built from its rows
 */
public class MatrixOperand extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return count >= 1;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue matrix = null;
		for (int row = 0; row < arguments.length; row++) {
			// Each argument is a row, a 1×n matrix; the first sets the width.
			MatrixValue cells = getMatrixArgument(row);
			if (matrix == null) {
				matrix = new MatrixValue(arguments.length, cells.getColumns());
			} else if (cells.getColumns() != matrix.getColumns()) {
				// For example, [[1,2][3]] fails here because its second row has 1 column against
				// 2.
				throw new EvaluationException(this, R.string.execute_matrix_rows_unequal);
			}
			for (int column = 0; column < cells.getColumns(); column++) {
				// A row argument keeps its cells in row 0 of its 1×n matrix.
				matrix.setElement(row, column, cells.getElement(0, column));
			}
		}
		return matrix;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_matrix;
	}
}

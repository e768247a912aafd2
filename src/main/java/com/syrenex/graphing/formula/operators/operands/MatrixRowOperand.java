/*
 * Builds a 1×n matrix from its arguments, one complex cell per argument in order, to serve as a
 * row of a matrix literal.
 */
package com.syrenex.graphing.formula.operators.operands;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;

/**
 * A row of a matrix literal, given as a 1×n matrix
 */
public class MatrixRowOperand extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return count >= 1;
	}

	@Override
	protected Value compute() throws EvaluationException {
		MatrixValue row = new MatrixValue(1, arguments.length);
		for (int column = 0; column < arguments.length; column++) {
			// For example, [1,2,3] fills columns 0, 1 and 2 of row 0.
			row.setElement(0, column, getComplexArgument(column));
		}
		return row;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_matrix_row;
	}
}

package com.syrenex.graphing.formula.operators.matrix;

import static com.syrenex.graphing.formula.Operations.fails;
import static com.syrenex.graphing.formula.Operations.of;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.operators.operands.MatrixOperand;
import com.syrenex.graphing.formula.operators.operands.MatrixRowOperand;
import com.syrenex.graphing.formula.value.ComplexValue;

import org.junit.Test;

public class MatrixOperatorsTest {
	private static Expression row(double... cells) {
		Expression[] numbers = new Expression[cells.length];
		for (int i = 0; i < cells.length; i++) {
			numbers[i] = new ComplexValue(cells[i]);
		}
		return of(new MatrixRowOperand(), numbers);
	}

	@Test
	public void errors() {
		Expression wide = of(new MatrixOperand(), row(1, 2, 3), row(4, 5, 6));
		fails(R.string.execute_matrix_not_square, new DeterminantOperator(), wide);
		fails(R.string.execute_index_out_of_range, new RowOperator(), wide, new ComplexValue(3));
		fails(R.string.execute_index_out_of_range, new CellOperator(), wide, new ComplexValue(1), new ComplexValue(0));
		// The shape check comes before the inverse, which would fail as not square.
		fails(R.string.execute_matrix_width_height_mismatch, new DivideLeftOperator(), wide, row(1));
		fails(R.string.execute_matrix_rows_unequal, new MatrixOperand(), row(1, 2), row(3));
	}
}

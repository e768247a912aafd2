/*
 * Multiplies two arguments and picks the path from both argument types. Two matrices go through
 * MatrixMath after a dimension check. A LongValue first argument multiplies each of its four
 * widths. A complex and a matrix, in either order, scale every element. Any other pair falls
 * through to complex multiplication.
 */
package com.syrenex.graphing.formula.operators.arithmetic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Multiplication operator
 */
public class MultiplyOperator extends InfixOperator {
	/**
	 * Overrides the InfixOperator default with false, as DivideOperator and ReciprocalOperator
	 * also do.
	 */
	@Override
	protected boolean isLazy() {
		return false;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Type will be Matrix, Long or Complex
		Value value = getValue(0, true);
		// The second value is needed here, unlike in the add and subtract operators, because the
		// matrix and scalar-times-matrix branches depend on both types.
		Value secondValue = getValue(1, true);
		if (value instanceof MatrixValue && secondValue instanceof MatrixValue) {
			MatrixValue matrix1 = getMatrixArgument(0);
			MatrixValue matrix2 = getMatrixArgument(1);
			// The columns of the first matrix must equal the rows of the second. For example, 2x3
			// by 3x4 passes, while 2x3 by 2x3 throws.
			if (matrix1.getColumns() != matrix2.getRows()) {
				throw new EvaluationException(this, R.string.execute_matrix_width_height_mismatch);
			}

			value = MatrixMath.multiply(matrix1, matrix2);
		} else if (value instanceof LongValue) {
			LongValue longX = getLongArgument(0);
			LongValue longY = getLongArgument(1);
			// Each width is multiplied on its own and cast back. For example, byte parts 16 * 16
			// give 256, which becomes 0.
			value = new LongValue(longX.getLong() * longY.getLong(), longX.getDouble() * longY.getDouble(), (short) (longX.getShort() * longY.getShort()),
					(byte) (longX.getByte() * longY.getByte()));
		} else if ((value instanceof ComplexValue && secondValue instanceof MatrixValue) || (value instanceof MatrixValue && secondValue instanceof ComplexValue)) {
			// Both orders, complex times matrix and matrix times complex, are handled by the same
			// code, since the two casts pick whichever side holds each type.
			ComplexValue complexValue = (ComplexValue) (value instanceof ComplexValue ? value : secondValue);
			MatrixValue matrixValue = (MatrixValue) (value instanceof MatrixValue ? value : secondValue);
			// The product is a new matrix, so a matrix kept in a variable is not changed.
			MatrixValue product = new MatrixValue(matrixValue.getRows(), matrixValue.getColumns());
			// Each element is multiplied by the complex scalar, so a 2x2 matrix times 3 gives
			// every element times 3.
			for (int row = 0; row < matrixValue.getRows(); row++) {
				for (int column = 0; column < matrixValue.getColumns(); column++) {
					product.setElement(row, column, ComplexMath.multiply(matrixValue.getElement(row, column), complexValue));
				}
			}
			// Returns here directly instead of assigning value and falling through to the return
			// at the end.
			return product;
		} else {
			value = ComplexMath.multiply(getComplexArgument(0), getComplexArgument(1));
		}
		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_multiply;
	}

}

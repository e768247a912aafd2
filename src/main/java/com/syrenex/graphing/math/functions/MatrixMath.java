/*
 * Bridges MatrixValue and commons-math3 field matrices over Complex. Each operation copies its
 * inputs into a FieldMatrix with toField, lets the library do the arithmetic, then copies the
 * answer back with toValue. The inverse and the determinant both come from an LU decomposition.
 * For the inverse, the library's non-square and singular exceptions become EvaluationExceptions
 * with no source operation, which CalculatorActivity then shows without an operator name.
 */
package com.syrenex.graphing.math.functions;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.MatrixValue;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.complex.ComplexField;
import org.apache.commons.math3.linear.Array2DRowFieldMatrix;
import org.apache.commons.math3.linear.FieldLUDecomposition;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.NonSquareMatrixException;
import org.apache.commons.math3.linear.SingularMatrixException;

/**
 * Matrix work on MatrixValue, handed on to commons-math3's field matrices over Complex.
 */
public final class MatrixMath {
	private MatrixMath() {
	}

	public static FieldMatrix<Complex> toField(MatrixValue matrix) {
		FieldMatrix<Complex> field = new Array2DRowFieldMatrix<>(ComplexField.getInstance(), matrix.getRows(), matrix.getColumns());
		for (int row = 0; row < matrix.getRows(); row++) {
			for (int column = 0; column < matrix.getColumns(); column++) {
				// Each cell goes through ComplexMath.toComplex, so a -0 part becomes 0, and every
				// cell must already be set.
				field.setEntry(row, column, ComplexMath.toComplex(matrix.getElement(row, column)));
			}
		}
		return field;
	}

	public static MatrixValue toValue(FieldMatrix<Complex> field) {
		MatrixValue matrix = new MatrixValue(field.getRowDimension(), field.getColumnDimension());
		for (int row = 0; row < matrix.getRows(); row++) {
			for (int column = 0; column < matrix.getColumns(); column++) {
				matrix.setElement(row, column, ComplexMath.toValue(field.getEntry(row, column)));
			}
		}
		return matrix;
	}

	public static MatrixValue multiply(MatrixValue x, MatrixValue y) {
		// The columns of x must match the rows of y, so a 2×3 matrix times a 3×2 matrix gives a
		// 2×2 result.
		return toValue(toField(x).multiply(toField(y)));
	}

	/**
	 * Inverts a square matrix; a singular or non-square one is an EvaluationException.
	 */
	public static MatrixValue inverse(MatrixValue matrix) throws EvaluationException {
		try {
			// The solver builds the inverse from the LU factors; for example, [[2,0][0,4]] inverts
			// to [[0.5,0][0,0.25]].
			return toValue(new FieldLUDecomposition<>(toField(matrix)).getSolver().getInverse());
		} catch (NonSquareMatrixException e) {
			// A null source makes CalculatorActivity show this message alone, with no operator
			// name in front.
			throw new EvaluationException(null, R.string.execute_matrix_not_square);
		} catch (SingularMatrixException e) {
			throw new EvaluationException(null, R.string.execute_matrix_singular);
		}
	}

	/**
	 * The determinant of a square matrix, from its LU decomposition; a singular one gives 0.
	 */
	public static ComplexValue determinant(MatrixValue matrix) {
		// The determinant is the product of U's diagonal with the pivot sign applied; for
		// [[1,2][3,4]] that is -2.
		return ComplexMath.toValue(new FieldLUDecomposition<>(toField(matrix)).getDeterminant());
	}

	public static MatrixValue identity(int size) {
		// The library fills the diagonal with Complex ONE and every other cell with ZERO, and
		// toValue copies the result into a new MatrixValue.
		return toValue(MatrixUtils.createFieldIdentityMatrix(ComplexField.getInstance(), size));
	}
}

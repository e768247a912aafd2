/*
 * Builds operator trees by hand through Operations, without the parser, and checks operators on
 * ComplexValue, LongValue and MatrixValue arguments. Each test compares the text the calculator
 * would show, a typed getter of the result, or the string resource id of the EvaluationException
 * thrown.
 */
package com.syrenex.graphing.formula.operators;

import static com.syrenex.graphing.formula.Operations.fails;
import static com.syrenex.graphing.formula.Operations.of;
import static com.syrenex.graphing.formula.Operations.run;
import static org.junit.Assert.assertEquals;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.operators.arithmetic.AddOperator;
import com.syrenex.graphing.formula.operators.arithmetic.DivideOperator;
import com.syrenex.graphing.formula.operators.arithmetic.MultiplyOperator;
import com.syrenex.graphing.formula.operators.arithmetic.SubtractOperator;
import com.syrenex.graphing.formula.operators.complex.ImaginaryPartOperator;
import com.syrenex.graphing.formula.operators.exponential.LogOperator;
import com.syrenex.graphing.formula.operators.exponential.PowerOperator;
import com.syrenex.graphing.formula.operators.exponential.ReciprocalOperator;
import com.syrenex.graphing.formula.operators.exponential.RootOperator;
import com.syrenex.graphing.formula.operators.exponential.SquareRootOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.MatrixValue;

import org.junit.Test;

public class GivenOperatorsTest {
	private static ComplexValue number(double real) {
		return new ComplexValue(real);
	}

	/**
	 * Fills the matrix row by row: cell i goes to row i / columns and column i % columns, so
	 * matrix(2, 2, 1, 2, 3, 4) gives [[1,2][3,4]]. With no cells, as in matrix(2, 3), only the
	 * shape is set.
	 */
	private static MatrixValue matrix(int rows, int columns, double... cells) {
		MatrixValue matrix = new MatrixValue(rows, columns);
		for (int i = 0; i < cells.length; i++) {
			matrix.setElement(i / columns, i % columns, number(cells[i]));
		}
		return matrix;
	}

	@Test
	public void powersAndRoots() throws Exception {
		// The exponent 1/3 is passed as an unevaluated division operation rather than a number.
		// The expected -2 for a base of -8 asks for the real cube root, not a complex principal
		// value.
		Operation third = of(new DivideOperator(), number(1), number(3));
		assertEquals("2", run(new PowerOperator(), number(8), third));
		assertEquals("-2", run(new PowerOperator(), number(-8), third));
		// 0 raised to -1 must fail with execute_power_undefined instead of giving infinity.
		fails(R.string.execute_power_undefined, new PowerOperator(), number(0), number(-1));
		assertEquals("-0.5", run(new PowerOperator(), number(-2), number(-1)));
		assertEquals("2", run(new SquareRootOperator(), number(4)));
		assertEquals("2i", run(new SquareRootOperator(), number(-4)));
		assertEquals("2", run(new RootOperator(), number(3), number(8)));
		assertEquals("3", run(new LogOperator(), number(1000)));
	}

	@Test
	public void complexAndLongArithmetic() throws Exception {
		assertEquals("4", run(new ImaginaryPartOperator(), new ComplexValue(3, 4)));
		assertEquals("1+2i", run(new AddOperator(), number(1), new ComplexValue(0, 2)));
		assertEquals("2-i", run(new SubtractOperator(), number(3), new ComplexValue(1, 1)));
		// All four widths hold 7. Dividing by 2 gives a long view of 3 by integer division and a
		// double view of 3.5.
		LongValue quotient = (LongValue) of(new DivideOperator(), new LongValue(7, 7, (short) 7, (byte) 7), number(2)).evaluate();
		assertEquals("3 3.5", quotient.getLong() + " " + quotient.getDouble());
		// 100 + 100 = 200 does not fit in a byte and wraps to 200 - 256 = -56.
		LongValue sum = (LongValue) of(new AddOperator(), new LongValue(100, 100, (short) 100, (byte) 100), number(100)).evaluate();
		assertEquals(-56, sum.getByte());
	}

	@Test
	public void matrices() throws Exception {
		// A 2×3 times a 2×3 fails, because the left matrix's 3 columns do not match the right
		// matrix's 2 rows.
		fails(R.string.execute_matrix_width_height_mismatch, new MultiplyOperator(), matrix(2, 3), matrix(2, 3));
		// Reciprocal means the inverse here: the determinant of [[1,2][3,4]] is -2, and
		// [[4,-2][-3,1]] / -2 gives [[-2,1][1.5,-0.5]].
		assertEquals("[[-2,1][1.5,-0.5]]", run(new ReciprocalOperator(), matrix(2, 2, 1, 2, 3, 4)));
	}
}

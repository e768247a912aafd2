package com.syrenex.graphing.formula.operators.arithmetic;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Division operator
 */
public class DivideOperator extends InfixOperator {
	@Override
	protected boolean isLazy() {
		return false;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// Type will be Matrix, Long or Complex
		Value value = getValue(0, true);
		// Matrix division is matrix1 times the inverse of matrix2. The shape check runs before the
		// inverse, so mismatched sizes fail with the width/height message.
		if (value instanceof MatrixValue) {
			MatrixValue matrix1 = getMatrixArgument(0);
		    MatrixValue matrix2 = getMatrixArgument(1);
		    if (matrix1.getColumns() != matrix2.getRows()) {
		    	throw new EvaluationException(this, R.string.execute_matrix_width_height_mismatch);
		    }

		    value = MatrixMath.multiply(matrix1, MatrixMath.inverse(matrix2));
		} else if (value instanceof LongValue) {
			LongValue longX = getLongArgument(0);
			LongValue longY = getLongArgument(1);
			// Integer parts truncate toward zero, e.g. 7 / 2 gives 3 in long, short and byte while
			// the double part gives 3.5. A zero long divisor is an invalid parameter.
			value = new LongValue(longX.getLong() / longY.getLong(), longX.getDouble() / longY.getDouble(), (short) (longX.getShort() / longY.getShort()),
					(byte) (longX.getByte() / longY.getByte()));
		} else {
			value = ComplexMath.divide(getComplexArgument(0), getComplexArgument(1));
		}
		return value;
	}

	@Override
	public int getNameResId() {
		return R.string.operator_divide;
	}

}

/*
 * Postfix transpose: turns its matrix argument into a field matrix with MatrixMath.toField,
 * transposes it and turns it back, so a 2×3 input gives a 3×2 result.
 */
package com.syrenex.graphing.formula.operators.matrix;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PostfixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.MatrixMath;

/**
 * Transpose operator Mᵀ
 */
public class TransposeOperator extends PostfixOperator {
	@Override
	protected Value compute() throws EvaluationException {
		// Element (i, j) of the input lands at (j, i) in the result.
		return MatrixMath.toValue(MatrixMath.toField(getMatrixArgument(0)).transpose());
	}

	@Override
	public int getNameResId() {
		return R.string.operator_transpose;
	}
}

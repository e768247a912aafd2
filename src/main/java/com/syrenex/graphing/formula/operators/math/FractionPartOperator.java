/*
 * Keeps only the fraction of its argument by applying d % 1 through ComplexMath.eachPart. Added to
 * IntegerPartOperator's result, it gives back the number, for example -2 plus -0.5 is -2.5.
 */
package com.syrenex.graphing.formula.operators.math;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Fraction part operator
 */
public class FractionPartOperator extends PrefixOperator {
	@Override
	public boolean isUnaryArgument(int count) {
		return 1 == count;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// The remainder keeps the sign of the number, e.g. -2.5 gives -0.5.
		return ComplexMath.eachPart(getComplexArgument(0), d -> d % 1);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_fraction_part;
	}
}

/*
 * Computes the complex tangent: the first argument is converted to radians through AngleUnit,
 * passed to ComplexMath.tan, and the result is filtered by AngleUnit.zeroIfNegligible before being
 * returned.
 */
package com.syrenex.graphing.formula.trig;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

public class TangentFunction extends PrefixOperator {
    /**
     * {@inheritDoc}
     */
    @Override
    public int getNameResId() {
        return R.string.operator_tangent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUnaryArgument(int index) {
        // Only index 1 is reported as a unary argument; every other index returns false.
        return 1 == index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Value compute() throws EvaluationException {
        ComplexValue theta = AngleUnit.toRadians(getComplexArgument(0));
        // The radian angle is passed along with the tangent, so the near-zero check can depend on
        // both.
        return AngleUnit.zeroIfNegligible(ComplexMath.tan(theta), theta);
    }

}

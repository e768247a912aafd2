package com.syrenex.graphing.formula.trig;

import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Tangent as a single-argument prefix operator; the result depends on the stored angle-unit
 * preference.
 */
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
        return 1 == index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Value compute() throws EvaluationException {
        ComplexValue theta = getComplexArgument(0);
        // Any preference value other than "degrees" or "gradians", including the default, leaves
        // theta as radians.
        String angleType = SyreNex.getPreferences().getString("angleType", "radians");
        if (angleType.equals("degrees")) {
            theta = ComplexMath.degreesToRadians(theta);
        } else if (angleType.equals("gradians")) {
            theta = ComplexMath.gradiansToRadians(theta);
        }
        // The unit conversion must happen before this call, because tan works in radians and the
        // zero check below compares against the converted angle.
        final ComplexValue value = ComplexMath.tan(theta);
        // For real angles, a result negligibly small relative to the angle is treated as zero.
        if (theta.isReal() && Math.abs(value.getReal() / theta.getReal()) < 1e-15) {
            return new ComplexValue(0.0);
        }
        return value;
    }

}

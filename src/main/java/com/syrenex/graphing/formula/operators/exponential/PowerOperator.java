package com.syrenex.graphing.formula.operators.exponential;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.operators.InfixOperator;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * Power operator
 */
public class PowerOperator extends InfixOperator {
	public PowerOperator() {
	}

	/**
	 * Lets other operators build a power from already evaluated values, such as a base of 10 or an
	 * exponent of 2.
	 */
	public PowerOperator(Expression base, Expression exponent) {
		setArguments(new Expression[] { base, exponent });
	}

	@Override
	protected Value compute() throws EvaluationException {
		ComplexValue base = getComplexArgument(0);
		ComplexValue exponent = getComplexArgument(1);
		// Special case for a negative real base and a real exponent strictly between -1 and 1
		if (base.isNegativeReal() && exponent.isReal() && exponent.getReal() > -1 && exponent.getReal() < 1) {
			ComplexValue reciprocalOfExponent = ComplexMath.divide(ComplexMath.ONE, exponent);
			// If the reciprocal of the exponent is integral
			if (reciprocalOfExponent.isInteger()) {
				// Is n an odd integer
				if (Math.abs(Math.round((reciprocalOfExponent.getReal() % 2.0))) == 1) {
					// Compute -((-a)^b)
					return ComplexMath.negate(ComplexMath.power(ComplexMath.negate(base), exponent));
				}
			}
		}
		// A zero base with an exponent whose real part is at or below zero is rejected before
		// ComplexMath.power, e.g. 0^-1 and 0^0.
		if (base.isZero() && exponent.getReal() <= 0) {
			throw new EvaluationException(this, R.string.execute_power_undefined);
		}

		return ComplexMath.power(base, exponent);
	}

	@Override
	public int getNameResId() {
		return R.string.operator_power;
	}
}

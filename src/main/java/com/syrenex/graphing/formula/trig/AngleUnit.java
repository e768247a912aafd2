package com.syrenex.graphing.formula.trig;

import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.math.functions.ComplexMath;

/**
 * The angle unit of the settings, for the trigonometric operators.
 */
public final class AngleUnit {
	/**
	 * Only static helpers; never instantiated.
	 */
	private AngleUnit() {
	}

	/**
	 * Reads the angle in the chosen unit as radians.
	 */
	static ComplexValue toRadians(ComplexValue theta) {
		// Any preference value other than "degrees" or "gradians", including the default, leaves
		// theta as radians.
		String angleType = SyreNex.getPreferences().getString("angleType", "radians");
		// The preference is read on every call, so a change applies from the next evaluation.
		if (angleType.equals("degrees")) {
			return ComplexMath.degreesToRadians(theta);
		} else if (angleType.equals("gradians")) {
			return ComplexMath.gradiansToRadians(theta);
		}
		return theta;
	}

	/**
	 * Gives an angle in radians in the chosen unit.
	 */
	public static ComplexValue fromRadians(ComplexValue theta) {
		// One of the unit is that many radians.
		return ComplexMath.divide(theta, toRadians(ComplexMath.ONE));
	}

	/**
	 * For real angles, a result negligibly small relative to the angle is treated as zero. A zero
	 * angle divides to infinity or NaN, so its result (cos 0 = 1) stays.
	 */
	static ComplexValue zeroIfNegligible(ComplexValue value, ComplexValue theta) {
		// In degrees, cos 90 comes out near 6.1E-17 against θ ≈ 1.571, a ratio near 3.9E-17, so it
		// becomes 0.
		if (theta.isReal() && Math.abs(value.getReal() / theta.getReal()) < 1e-15) {
			return new ComplexValue(0.0);
		}
		return value;
	}
}

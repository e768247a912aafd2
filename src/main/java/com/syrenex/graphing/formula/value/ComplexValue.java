package com.syrenex.graphing.formula.value;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A complex number a+bi; a real number has a zero imaginary part.
 */
public class ComplexValue extends Value {
	private final double real, imaginary;

	public ComplexValue(double real) {
		this(real, 0.0);
	}

	public ComplexValue(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

	public double getReal() {
		return real;
	}

	public double getImaginary() {
		return imaginary;
	}

	public boolean isReal() {
		return imaginary == 0;
	}

	public boolean hasImaginaryPart() {
		return !isReal();
	}

	public boolean isZero() {
		return real == 0 && imaginary == 0;
	}

	public boolean isNegativeReal() {
		return isReal() && real < 0;
	}

	/**
	 * Whether this is a real integer, allowing for the rounding of a computed value such as
	 * 1/(1/3).
	 */
	public boolean isInteger() {
		// The tolerance is 1e-9 up to magnitude 1 and relative beyond that, so 3.0000000000000004
		// counts as 3. From 5E8 up every real value counts, since none lies more than 0.5 from an
		// integer.
		return isReal() && Math.abs(real - Math.rint(real)) <= 1e-9 * Math.max(1, Math.abs(real));
	}

	/**
	 * Gives the other value as one number beside this one, both of its parts taken together.
	 */
	public ComplexValue combine(ComplexValue other) {
		return new ComplexValue(other.real, other.imaginary);
	}

	@Override
	public String toString() {
		// A part too small to show beside the other, at 12 significant digits, is left out.
		double re = Math.abs(real) < Math.abs(imaginary) * 1e-12 ? 0 : real;
		// For example, 1+1E-13i shows as "1".
		double im = Math.abs(imaginary) < Math.abs(real) * 1e-12 ? 0 : imaginary;
		if (im == 0) {
			return format(re);
		}
		String magnitude = format(Math.abs(im));
		// A unit imaginary part shows as "i", giving "2-i" rather than "2-1i".
		String imaginaryPart = (magnitude.equals("1") ? "" : magnitude) + "i";
		if (re == 0) {
			return (im < 0 ? "-" : "") + imaginaryPart;
		}
		return format(re) + (im < 0 ? "-" : "+") + imaginaryPart;
	}

	/**
	 * Formats a number with at most 12 significant digits and no trailing zeros, in E notation
	 * outside 1E-6 to 1E12.
	 */
	public static String format(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d)) {
			return Double.toString(d);
		}
		if (d == 0) {
			return "0";
		}
		// new BigDecimal(d) takes the exact binary value, and rounding to 12 digits hides its
		// tail: 0.1+0.2 shows as 0.3.
		BigDecimal rounded = new BigDecimal(d).round(new MathContext(12)).stripTrailingZeros();
		double size = Math.abs(rounded.doubleValue());
		// The range is tested after rounding, so 999999999999.9 rounds to 1E12 and takes E
		// notation.
		if (size >= 1e-6 && size < 1e12) {
			return rounded.toPlainString();
		}
		String digits = rounded.unscaledValue().abs().toString();
		// For example, 1.5E-7 is unscaled 15 with scale 8, so the exponent is 2 - 1 - 8 = -7.
		int exponent = digits.length() - 1 - rounded.scale();
		String mantissa = digits.length() > 1 ? digits.charAt(0) + "." + digits.substring(1) : digits;
		return (d < 0 ? "-" : "") + mantissa + "E" + exponent;
	}
}

package com.syrenex.graphing.math.functions;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.Operation;
import com.syrenex.graphing.formula.value.ComplexValue;

import java.util.function.DoubleUnaryOperator;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.special.Gamma;

/**
 * Complex functions on ComplexValue, handed on to commons-math3's Complex.
 */
public final class ComplexMath {
	public static final ComplexValue ONE = new ComplexValue(1.0);
	public static final ComplexValue TWO = new ComplexValue(2.0);

	private ComplexMath() {
	}

	public static Complex toComplex(ComplexValue x) {
		// No signed zero: adding 0 turns -0 into 0, so ln(-1) is πi, not -πi.
		return new Complex(x.getReal() + 0.0, x.getImaginary() + 0.0);
	}

	public static ComplexValue toValue(Complex x) {
		return new ComplexValue(x.getReal(), x.getImaginary());
	}

	public static ComplexValue add(ComplexValue x, ComplexValue y) {
		return toValue(toComplex(x).add(toComplex(y)));
	}

	public static ComplexValue subtract(ComplexValue x, ComplexValue y) {
		return toValue(toComplex(x).subtract(toComplex(y)));
	}

	public static ComplexValue multiply(ComplexValue x, ComplexValue y) {
		return toValue(toComplex(x).multiply(toComplex(y)));
	}

	public static ComplexValue divide(ComplexValue x, ComplexValue y) {
		// Real numbers divide as doubles, so 1/0 is Infinity rather than a complex infinity.
		if (x.isReal() && y.isReal()) {
			return new ComplexValue(x.getReal() / y.getReal());
		}
		return toValue(toComplex(x).divide(toComplex(y)));
	}

	public static ComplexValue negate(ComplexValue x) {
		return toValue(toComplex(x).negate());
	}

	public static ComplexValue power(ComplexValue x, ComplexValue y) {
		// A real power that is real stays exact: a non-negative base, or an integer exponent.
		if (x.isReal() && y.isReal() && (x.getReal() >= 0 || Math.rint(y.getReal()) == y.getReal())) {
			return new ComplexValue(Math.pow(x.getReal(), y.getReal()));
		}
		return toValue(toComplex(x).pow(toComplex(y)));
	}

	public static ComplexValue exp(ComplexValue x) {
		return toValue(toComplex(x).exp());
	}

	public static ComplexValue ln(ComplexValue x) {
		return toValue(toComplex(x).log());
	}

	public static ComplexValue tan(ComplexValue x) {
		return toValue(toComplex(x).tan());
	}

	public static ComplexValue sin(ComplexValue x) {
		return toValue(toComplex(x).sin());
	}

	public static ComplexValue cos(ComplexValue x) {
		return toValue(toComplex(x).cos());
	}

	public static ComplexValue asin(ComplexValue x) {
		return toValue(toComplex(x).asin());
	}

	public static ComplexValue acos(ComplexValue x) {
		return toValue(toComplex(x).acos());
	}

	public static ComplexValue atan(ComplexValue x) {
		return toValue(toComplex(x).atan());
	}

	public static ComplexValue sinh(ComplexValue x) {
		return toValue(toComplex(x).sinh());
	}

	public static ComplexValue cosh(ComplexValue x) {
		return toValue(toComplex(x).cosh());
	}

	public static ComplexValue tanh(ComplexValue x) {
		return toValue(toComplex(x).tanh());
	}

	/**
	 * asinh(x) = ln(x + sqrt(x^2 + 1))
	 */
	public static ComplexValue asinh(ComplexValue x) {
		Complex z = toComplex(x);
		return toValue(z.add(z.multiply(z).add(1).sqrt()).log());
	}

	/**
	 * acosh(x) = ln(x + sqrt(x + 1) * sqrt(x - 1))
	 */
	public static ComplexValue acosh(ComplexValue x) {
		Complex z = toComplex(x);
		// The two roots are taken apart rather than as sqrt(x^2 - 1), which changes the branch for
		// negative real x: at x = -2, sqrt(-1)·sqrt(-3) = -√3, while sqrt(3) = √3.
		return toValue(z.add(z.add(1).sqrt().multiply(z.subtract(1).sqrt())).log());
	}

	/**
	 * atanh(x) = ln((1 + x) / (1 - x)) / 2
	 */
	public static ComplexValue atanh(ComplexValue x) {
		Complex z = toComplex(x);
		return toValue(z.add(1).divide(Complex.ONE.subtract(z)).log().divide(2));
	}

	public static ComplexValue degreesToRadians(ComplexValue x) {
		return multiply(x, new ComplexValue(Math.PI / 180));
	}

	public static ComplexValue gradiansToRadians(ComplexValue x) {
		return multiply(x, new ComplexValue(Math.PI / 200));
	}

	/**
	 * Applies a real function to the real and the imaginary part each.
	 */
	public static ComplexValue eachPart(ComplexValue x, DoubleUnaryOperator f) {
		// f runs on each part on its own, so Math::floor on 1.5+2.7i gives 1+2i.
		return new ComplexValue(f.applyAsDouble(x.getReal()), f.applyAsDouble(x.getImaginary()));
	}

	/**
	 * Whether both parts are equal; 0 and -0 are equal.
	 */
	public static boolean equal(ComplexValue x, ComplexValue y) {
		// NaN parts are never equal, not even to themselves.
		return x.getReal() == y.getReal() && x.getImaginary() == y.getImaginary();
	}

	/**
	 * Γ(x) of a real x for the source operation; Γ has poles at 0, -1, -2…
	 */
	public static ComplexValue gamma(Operation source, ComplexValue x) throws EvaluationException {
		if (!x.isReal()) {
			// Gamma.gamma takes only a double, so a nonzero imaginary part cannot be handed on.
			throw new EvaluationException(source, R.string.execute_expected_real);
		}
		// The poles are caught before Gamma.gamma, so they give a message rather than a number.
		if (x.isInteger() && x.getReal() <= 0) {
			throw new EvaluationException(source, R.string.execute_factorial_negative_integer);
		}
		return new ComplexValue(Gamma.gamma(x.getReal()));
	}

	/**
	 * Reads an integer within the long range for the source operation, allowing for the rounding
	 * of a computed value such as 1/(1/3).
	 */
	public static long toLong(Operation source, ComplexValue x) throws EvaluationException {
		// 0x1p63 is 2^63. The bound refuses it and anything larger in size, so -2^63 is refused as
		// well, though it would fit a long.
		if (!x.isInteger() || Math.abs(x.getReal()) >= 0x1p63) {
			throw new EvaluationException(source, R.string.execute_expected_integer);
		}
		// Rounding rather than casting keeps a value just below an integer from dropping to the
		// one below.
		return Math.round(x.getReal());
	}
}

package com.syrenex.graphing.formula.operators;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.ListValue;
import com.syrenex.graphing.formula.value.LongValue;
import com.syrenex.graphing.formula.value.MatrixValue;
import com.syrenex.graphing.formula.value.Value;

import org.apache.commons.math3.exception.MathIllegalArgumentException;

/**
 * An operator or function applied to its argument expressions.
 */
public abstract class Operation implements Expression {
	protected Expression[] arguments;
	/**
	 * One slot per argument; a null slot has not been evaluated yet.
	 */
	private Value[] values;

	public void setArguments(Expression[] arguments) {
		this.arguments = arguments;
		// Sized to match the arguments, since getValue indexes both arrays alike.
		this.values = new Value[arguments.length];
	}

	/**
	 * Starts a fresh set of argument values, evaluates them all first unless the operation is lazy,
	 * then computes.
	 */
	@Override
	public Value evaluate() throws EvaluationException {
		// Cleared on every evaluation, so a reused tree never returns a value cached from an
		// earlier run, such as one read before a variable changed.
		values = new Value[arguments.length];
		// Eager operations evaluate every argument in index order before compute, so a failing
		// argument is reported before any type check.
		if (!isLazy()) {
			for (int i = 0; i < arguments.length; i++) {
				getValue(i, true);
			}
		}
		// Only these two library exceptions are mapped; an EvaluationException from compute passes
		// through with its own source and message.
		try {
			return compute();
		} catch (MathIllegalArgumentException | ArithmeticException e) {
			// A parameter that commons-math3 refuses, such as a probability above 1, or a zero integer divisor.
			throw new EvaluationException(this, R.string.execute_invalid_parameter);
		}
	}

	/**
	 * A lazy operation evaluates an argument only when it first reads it.
	 */
	protected boolean isLazy() {
		// Lazy by default; operators that need every operand up front override this to false.
		return true;
	}

	protected Value getValue(int index, boolean evaluate) throws EvaluationException {
		// With evaluate false, a slot not yet read returns null instead of evaluating.
		if (values[index] == null && evaluate) {
			values[index] = arguments[index].evaluate();
		}
		return values[index];
	}

	/**
	 * Reads an argument as a complex number; a LongValue reads through its double part.
	 */
	protected ComplexValue getComplexArgument(int index) throws EvaluationException {
		Value value = getValue(index, true);
		// A LongValue reads through its double part, e.g. long 3 with double 3.5 reads as 3.5.
		if (value instanceof LongValue) {
			return new ComplexValue(((LongValue) value).getDouble());
		}
		return argument(value, ComplexValue.class, R.string.execute_expected_number);
	}

	/**
	 * Reads an argument as a LongValue; a real complex number is truncated and keeps its real
	 * value as the double part.
	 */
	protected LongValue getLongArgument(int index) throws EvaluationException {
		Value value = getValue(index, true);
		// Truncates toward zero, e.g. 3.7 gives long 3 and keeps double 3.7; short and byte are
		// cast from the long and wrap, e.g. 300 gives byte 44. A complex number with an imaginary
		// part fails with the expected-real message.
		if (value instanceof ComplexValue && ((ComplexValue) value).isReal()) {
			double real = ((ComplexValue) value).getReal();
			long truncated = (long) real;
			return new LongValue(truncated, real, (short) truncated, (byte) truncated);
		}
		return argument(value, LongValue.class, R.string.execute_expected_real);
	}

	protected MatrixValue getMatrixArgument(int index) throws EvaluationException {
		return argument(getValue(index, true), MatrixValue.class, R.string.execute_expected_matrix);
	}

	protected ListValue getListArgument(int index) throws EvaluationException {
		return argument(getValue(index, true), ListValue.class, R.string.execute_expected_list);
	}

	/**
	 * Gives the value as the type, or fails with the message.
	 */
	private <T extends Value> T argument(Value value, Class<T> type, int resId) throws EvaluationException {
		// A null value also fails here, since isInstance is false for null.
		if (!type.isInstance(value)) {
			throw new EvaluationException(this, resId);
		}
		return type.cast(value);
	}

	protected abstract Value compute() throws EvaluationException;

	/**
	 * Whether the operation takes that many arguments.
	 */
	public abstract boolean isUnaryArgument(int count);

	/**
	 * String resource id that names the operator.
	 */
	public abstract int getNameResId();
}

package com.syrenex.graphing.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.Operation;

/**
 * Builds operations on given arguments for the operator tests.
 */
public final class Operations {
	private Operations() {
	}

	/**
	 * Gives the operation on the arguments, as the parser would build it.
	 */
	public static Operation of(Operation operation, Expression... arguments) {
		// The same operation is changed and returned, so reusing it with new arguments replaces
		// the old ones.
		operation.setArguments(arguments);
		return operation;
	}

	/**
	 * Evaluates the operation on the arguments and gives what the calculator would show.
	 */
	public static String run(Operation operation, Expression... arguments) throws EvaluationException {
		// Results are compared through toString, the text the calculator shows.
		return of(operation, arguments).evaluate().toString();
	}

	/**
	 * Asserts that the operation on the arguments fails with the message.
	 */
	public static void fails(int resId, Operation operation, Expression... arguments) {
		// Only the message id is compared, not the source operation.
		assertEquals(resId, assertThrows(EvaluationException.class, of(operation, arguments)::evaluate).getResId());
	}
}

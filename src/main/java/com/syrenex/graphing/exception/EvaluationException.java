package com.syrenex.graphing.exception;

import com.syrenex.graphing.formula.operators.Operation;

/**
 * A formula that can't be read or computed; the message is a string resource, and the operation
 * that failed is null for the parser's errors.
 */
public class EvaluationException extends Exception {
	/**
	 * Null for parser errors and for an undefined variable, since Variable throws with no
	 * operation.
	 */
	private final Operation source;
	private final int resId;

	public EvaluationException(Operation source, int resId) {
		this.source = source;
		this.resId = resId;
	}

	public Operation getSource() {
		return source;
	}

	public int getResId() {
		return resId;
	}
}

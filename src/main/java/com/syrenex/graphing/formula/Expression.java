package com.syrenex.graphing.formula;

import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.value.Value;

/**
 * Anything in a formula that gives a value: a value itself or an operation on other expressions.
 */
public interface Expression {
	/**
	 * A value that can't be computed is reported as an EvaluationException carrying a string
	 * resource id.
	 */
	Value evaluate() throws EvaluationException;
}

package com.syrenex.graphing.ui.graphing;

import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.Expression;
import com.syrenex.graphing.formula.token.Parser;
import com.syrenex.graphing.formula.trig.AngleUnit;
import com.syrenex.graphing.formula.value.ComplexValue;
import com.syrenex.graphing.formula.value.Value;

import java.util.Map;

/**
 * Computes a plot's formula r(θ), parsed once.
 */
public class GraphEvaluator {
	private Expression expression;
	// Why the formula can't be read; every evaluation fails with it.
	private EvaluationException error;

	public GraphEvaluator(GraphDescription description) {
		try {
			expression = new Parser(description.getVariables()).parse(description.getFormula());
		} catch (EvaluationException e) {
			// The parse error is kept and expression stays null, so evaluate rethrows it and never
			// reaches the expression.
			error = e;
		}
	}

	/**
	 * Gives the real value at the angle θ in radians, which the formula reads as the variable θ in
	 * the chosen angle unit (so a curve looks the same in every unit); NaN where it is not real.
	 */
	public double evaluate(double theta, Map<String, Value> variables) throws EvaluationException {
		if (error != null)
			throw error;
		// θ is written into the caller's map, which is changed, and θ stays there after the call.
		variables.put("θ", AngleUnit.fromRadians(new ComplexValue(theta)));
		Value value = expression.evaluate();
		// A matrix, or a number with a nonzero imaginary part, gives NaN.
		return value instanceof ComplexValue && ((ComplexValue) value).isReal() ? ((ComplexValue) value).getReal() : Double.NaN;
	}
}

package com.syrenex.graphing.formula;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.value.Value;

import java.util.Map;

/**
 * A variable of a formula, A to Z or θ, read from the map of values handed to the parser.
 */
public class Variable implements Expression {
	private final String name;
	/**
	 * The map is held, not copied, so set writes straight into the caller's map and later reads
	 * see it.
	 */
	private final Map<String, Value> variables;

	public Variable(String name, Map<String, Value> variables) {
		this.name = name;
		this.variables = variables;
	}

	@Override
	public Value evaluate() throws EvaluationException {
		Value value = variables.get(name);
		// An unset name fails with no source operation, unlike the operators' errors.
		if (value == null) {
			throw new EvaluationException(null, R.string.execute_variable_undefined);
		}
		return value;
	}

	public void set(Value value) {
		variables.put(name, value);
	}
}

/*
 * Calls another graph formula as a function. The formulas are read from the "graphs" preference
 * string and the Nth line is checked. A scope copied from the given variables gets θ set to the
 * argument, and a new Parser parses and evaluates that line.
 */
package com.syrenex.graphing.formula.operators.operands;

import com.syrenex.graphing.R;
import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.PrefixOperator;
import com.syrenex.graphing.formula.token.Parser;
import com.syrenex.graphing.formula.value.Value;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph function call rN(a): the graph screen's Nth formula with θ set to a
 */
public class FunctionOperand extends PrefixOperator {
	/**
	 * 1-based position of the formula among the lines of the graphs preference.
	 */
	private final int number;
	/**
	 * The base variables copied into every call's scope; because of the copy, θ is never put into
	 * this map.
	 */
	private final Map<String, Value> variables;

	public FunctionOperand(int number, Map<String, Value> variables) {
		this.number = number;
		this.variables = variables;
	}

	@Override
	public boolean isUnaryArgument(int index) {
		return 1 == index;
	}

	@Override
	protected Value compute() throws EvaluationException {
		// The graph screen keeps its formulas one a line.
		String[] graphs = SyreNex.getPreferences().getString("graphs", "").split("\n");
		// String.split drops trailing empty strings, and an empty preference splits to one blank
		// line. So with two formulas, r3 fails, and with no formulas, r1 fails on the blank line.
		if (number > graphs.length || graphs[number - 1].trim().isEmpty()) {
			throw new EvaluationException(this, R.string.execute_function_undefined);
		}
		Map<String, Value> scope = new HashMap<>(variables);
		scope.put("θ", getValue(0, true));
		// The line is parsed again on each call, so an edited formula takes effect at the next
		// evaluation.
		return new Parser(scope).parse(graphs[number - 1]).evaluate();
	}

	@Override
	public int getNameResId() {
		return R.string.operator_function;
	}
}

package com.syrenex.graphing.ui.graphing;

import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.formula.value.Value;

import java.util.Map;

/**
 * What a plot draws: its formula, read with the app's variables.
 */
public class GraphDescription {
	private final String formula;

	public GraphDescription(String formula) {
		this.formula = formula;
	}

	public String getFormula() {
		return formula;
	}

	public Map<String, Value> getVariables() {
		// Nothing is stored; every call asks SyreNex again.
		return SyreNex.getVariables();
	}
}

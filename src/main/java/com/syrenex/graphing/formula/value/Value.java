package com.syrenex.graphing.formula.value;

import com.syrenex.graphing.formula.Expression;

/**
 * A computed value; it evaluates to itself, and its toString is what the calculator shows.
 */
public abstract class Value implements Expression {
	@Override
	public Value evaluate() {
		// A value needs no further work, so evaluating it returns this same object.
		return this;
	}
}

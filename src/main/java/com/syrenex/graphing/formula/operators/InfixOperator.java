package com.syrenex.graphing.formula.operators;

/**
 * An operator between its two operands.
 */
public abstract class InfixOperator extends Operation {
	@Override
	public boolean isUnaryArgument(int count) {
		// Exactly two operands; any other count is refused.
		return 2 == count;
	}
}

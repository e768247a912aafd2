package com.syrenex.graphing.formula.operators;

/**
 * An operator after its one operand.
 */
public abstract class PostfixOperator extends Operation {
	@Override
	public boolean isUnaryArgument(int count) {
		// Exactly one operand, the value written before the operator.
		return 1 == count;
	}
}

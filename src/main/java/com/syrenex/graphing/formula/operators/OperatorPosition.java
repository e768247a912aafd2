package com.syrenex.graphing.formula.operators;

/**
 * Where an operator stands beside its operands.
 */
public enum OperatorPosition {
	/**
	 * One constant for each base class: PrefixOperator, InfixOperator and PostfixOperator.
	 */
	PREFIX, INFIX, POSTFIX
}

package com.syrenex.graphing.formula.operators;

/**
 * An operator or function before its operands; each says how many arguments it takes.
 */
public abstract class PrefixOperator extends Operation {
}

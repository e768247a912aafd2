package com.syrenex.graphing.formula.token;

import com.syrenex.graphing.formula.value.Value;

/**
 * Represents a token found while parsing a formula string.
 *
 * @see com.syrenex.graphing.formula.token.Parser
 */
public class Token {
    // Start and end is the substring in the expression this token was parsed from.
    int start, end;
    // Type indicates which kind of token this is, such as a constant or an operator.
    TokenType type;
    // The value, for tokens that carry one.
    Value value;
    // Argument count and group number, used by argument based tokens.
    int argumentCount, group;

    /**
     * Constructor for tokens carrying a group number.
     *
     * @param type The token type.
     * @param group The group number.
     * @param start The position of the substring in the expression.
     * @param end The ending position of the substring in the expression.
     */
    public Token(final TokenType type, final int group, final int start, final int end) {
        // Value stays null and argumentCount stays 0 here; only the group number is recorded.
        this.type = type;
        this.group = group;
        this.start = start;
        this.end = end;
    }

    /**
     * Constructor used with tokens containing a value. (Calls the other constructor with an end
     * index that is the same as start + 1.)
     *
     * @param type The token type.
     * @param value The value the token represents.
     * @param start The position of the substring in the expression.
     */
    public Token(final TokenType type, final Value value, final int start) {
        // A value token with no explicit end is taken to cover exactly one character, so end is
        // start + 1.
        this(type, value, start, start + 1);

    }

    /**
     * Constructor used with tokens containing a value.
     *
     * @param type The token type.
     * @param value The value the token represents.
     * @param start The position of the substring in the expression.
     * @param end The ending position of the substring in the expression.
     */
    public Token(final TokenType type, final Value value, final int start, final int end) {
        this.type = type;
        this.value = value;
        this.start = start;
        this.end = end;

    }

    /**
     * Constructor used with non-value based tokens (calls the other constructor with an end index
     * of start + 1).
     *
     * @param type The token type.
     * @param start The position of the substring in the expression.
     */
    public Token(final TokenType type, final int start) {
        // With no explicit end the token spans one character, so for start 4 the end is 5.
        this(type, start, start + 1);
    }

    /**
     * Constructor used with non-value based tokens.
     *
     * @param type The token type.
     * @param start The position of the substring in the expression.
     * @param end The ending position of the substring in the expression.
     */
    public Token(final TokenType type, final int start, final int end) {
        this.type = type;
        // Non-value tokens always start with no value and no arguments; setArgumentCount can
        // change the count later.
        this.value = null;
        this.argumentCount = 0;
        this.start = start;
        this.end = end;
    }

    /**
     * Gets the type of this token.
     *
     * @return The token type category.
     */
    public TokenType getType() {
        return this.type;
    }

    /**
     * Gets the value that this token represents.
     * @return The mathematical value this token represents.
     */
    public Value getValue() {
        return this.value;
    }

    /**
     * Sets the number of arguments an argument based function or operator takes.
     *
     * @param argumentCount The number of arguments the operator/function takes.
     */
    public void setArgumentCount(final int argumentCount) {
        // Set after construction, because the count of an argument-based token is only known once
        // its arguments have been parsed.
        this.argumentCount = argumentCount;
    }

    /**
     * Gets the number of arguments this argument based operator/function takes if applicable.
     *
     * @return The number of arguments the operator/function takes.
     */
    public int getArgumentCount() {
        return this.argumentCount;
    }

    /**
     * Sets the ending position of the token.
     *
     * @param end The end position of the token in the expression text.
     */
    public void setEnd(final int end) {
        // Lets the parser widen a token's span after creation, for example when more characters
        // turn out to belong to it.
        this.end = end;
    }

    /**
     * Gets the starting index of this token in the original expression.
     *
     * @return The starting index.
     */
    public int getStart() {
        return this.start;
    }

    /**
     * Gets the ending index of this token in the original expression.
     *
     * @return The ending index.
     */
    public int getEnd() {
        return this.end;
    }

    /**
     * Gets the group number of this token.
     *
     * @return The group number.
     */
    public int getGroup() {
        return this.group;
    }
}

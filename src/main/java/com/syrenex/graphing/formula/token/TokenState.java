package com.syrenex.graphing.formula.token;

/**
 * Helper class used in the parsing process. It holds a state counter together with
 * pending and closed flags.
 *
 * @see com.syrenex.graphing.formula.token.Parser
 */
final class TokenState {
    // The associated parser this state object belongs to.
    final Parser parser;
    // The state counter.
    public int state = 0;
    // Whether the value is pending, and whether it is closed.
    public boolean pending = false, closed = false;

    /**
     * Constructor which sets the pending and closed flags. A closed state starts at 1.
     *
     * @param parser The parser object associated with this state.
     * @param pending Whether the state is pending.
     * @param closed Whether the state is closed.
     */
    TokenState(final Parser parser, final boolean pending, final boolean closed) {
        // Closed states start with the counter at 1, which isResolved treats as resolved.
        this.parser = parser;
        this.pending = pending;
        this.closed = closed;
        if (closed) this.state = 1;
    }

    /**
     * Constructor which sets the pending flag (closed stays false).
     *
     * @param parser The parser object associated with this state.
     * @param pending Whether the state is pending.
     */
    TokenState(Parser parser, boolean pending) {
        // The counter starts at 0 here, so a new state is resolved until the counter is changed.
        this.parser = parser;
        this.pending = pending;
    }

    /**
     * Constructor which initializes pending and closed as false.
     *
     * @param parser The parser object associated with this state.
     */
    TokenState(Parser parser) {
        // Both flags are false and the counter is 0, so this state is resolved at creation.
        this.parser = parser;
    }

    /**
     * Gets whether this state is resolved.
     *
     * @return True if the state is 0, or 1 and closed.
     */
    public boolean isResolved() {
        // && binds tighter than ||, so this reads as state 0, or state 1 on a closed state; any
        // other counter value is unresolved.
        return this.state == 0 || this.state == 1 && this.closed;
    }
}

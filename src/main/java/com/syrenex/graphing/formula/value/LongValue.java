package com.syrenex.graphing.formula.value;

/**
 * An integer kept in four widths at once, each computed on its own: long, double, short and byte.
 */
public class LongValue extends Value {
	private final long longValue;
	private final double doubleValue;
	private final short shortValue;
	private final byte byteValue;

	/**
	 * The four widths are set independently and need not agree. toString shows only the long.
	 */
	public LongValue(long longValue, double doubleValue, short shortValue, byte byteValue) {
		this.longValue = longValue;
		this.doubleValue = doubleValue;
		this.shortValue = shortValue;
		this.byteValue = byteValue;
	}

	public long getLong() {
		return longValue;
	}

	public double getDouble() {
		return doubleValue;
	}

	public short getShort() {
		return shortValue;
	}

	public byte getByte() {
		return byteValue;
	}

	@Override
	public String toString() {
		return Long.toString(longValue);
	}
}

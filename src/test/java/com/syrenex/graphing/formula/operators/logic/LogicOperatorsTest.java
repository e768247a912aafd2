/*
 * Checks that rotations wrap within each of the long, short and byte widths of a LongValue, not
 * only within the long.
 */
package com.syrenex.graphing.formula.operators.logic;

import static com.syrenex.graphing.formula.Operations.of;
import static org.junit.Assert.assertEquals;

import com.syrenex.graphing.formula.value.LongValue;

import org.junit.Test;

public class LogicOperatorsTest {
	private static LongValue number(long x) {
		return new LongValue(x, x, (short) x, (byte) x);
	}

	@Test
	public void rotatesWithinEachWidth() throws Exception {
		// -127 is 0x81 as a byte, and rotating it left by 1 gives 0x03 = 3. As a long it is
		// ...FF81, which becomes ...FF03 = -253.
		LongValue left = (LongValue) of(new RotateLeftOperator(), number(-127), number(1)).evaluate();
		assertEquals(-253, left.getLong());
		assertEquals(3, left.getByte());
		// Rotating 1 right by 9 in 16 bits gives 0x0080 = 128. In 8 bits, 9 acts as 1, giving 0x80
		// = -128.
		LongValue right = (LongValue) of(new RotateRightOperator(), number(1), number(9)).evaluate();
		assertEquals(128, right.getShort());
		assertEquals(-128, right.getByte());
	}
}

package com.syrenex.graphing.formula.trig;

import static com.syrenex.graphing.formula.Operations.run;
import static org.junit.Assert.assertEquals;

import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.formula.value.ComplexValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrigOperatorsTest {
	private static ComplexValue number(double real) {
		return new ComplexValue(real);
	}

	private static void unit(String angleType) {
		SyreNex.getPreferences().edit().putString("angleType", angleType).commit();
	}

	@Test
	public void anglesInTheChosenUnit() throws Exception {
		assertEquals("0", run(new SineOperator(), number(Math.PI)));
		assertEquals("0", run(new CosineOperator(), number(Math.PI / 2)));
		assertEquals("1", run(new CosineOperator(), number(0)));
		unit("degrees");
		assertEquals("0.5", run(new SineOperator(), number(30)));
		assertEquals("90", run(new InverseSineOperator(), number(1)));
		unit("gradians");
		assertEquals("1", run(new SineOperator(), number(100)));
	}
}

package com.syrenex.graphing.formula.operators.math;

import static com.syrenex.graphing.formula.Operations.fails;
import static com.syrenex.graphing.formula.Operations.run;
import static org.junit.Assert.assertEquals;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.value.ComplexValue;

import org.junit.Test;

public class MathOperatorsTest {
	@Test
	public void factorialAndGcdErrors() throws Exception {
		fails(R.string.execute_factorial_negative_integer, new FactorialOperator(), new ComplexValue(-1));
		assertEquals("1.77245385091", run(new FactorialOperator(), new ComplexValue(-0.5)));
		fails(R.string.execute_expected_integer, new GcdOperator(), new ComplexValue(12), new ComplexValue(1.5));
	}
}

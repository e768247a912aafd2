package com.syrenex.graphing.formula.operators.probability;

import static com.syrenex.graphing.formula.Operations.fails;
import static org.junit.Assert.assertFalse;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.value.ComplexValue;

import org.junit.Test;

public class ProbabilityOperatorsTest {
	private static ComplexValue n(double real) {
		return new ComplexValue(real);
	}

	@Test
	public void refusedParametersAndCounts() {
		int invalid = R.string.execute_invalid_parameter;
		fails(invalid, new BinomialPdfOperator(), n(10), n(1.5), n(5));
		fails(invalid, new NormalCdfOperator(), n(-1), n(1), n(0), n(0));
		fails(invalid, new TPdfOperator(), n(0), n(-2));
		fails(invalid, new NcrOperator(), n(5), n(-1));
		assertFalse(new NormalPdfOperator().isUnaryArgument(2));
		assertFalse(new FCdfOperator().isUnaryArgument(3));
	}
}

package com.syrenex.graphing.formula.operators.lists;

import static com.syrenex.graphing.formula.Operations.fails;
import static com.syrenex.graphing.formula.Operations.of;
import static com.syrenex.graphing.formula.Operations.run;
import static org.junit.Assert.assertEquals;

import com.syrenex.graphing.R;
import com.syrenex.graphing.formula.operators.operands.ListOperand;
import com.syrenex.graphing.formula.value.ComplexValue;

import org.junit.Test;

public class ListOperatorsTest {
	@Test
	public void listErrors() throws Exception {
		fails(R.string.execute_empty_list, new MeanOperator(), of(new ListOperand()));
		assertEquals("0", run(new SumOperator(), of(new ListOperand())));
		fails(R.string.execute_list_too_short, new StdDevSampleOperator(), of(new ListOperand(), new ComplexValue(1)));
		fails(R.string.execute_expected_list, new ElementOfOperator(), new ComplexValue(1), new ComplexValue(1));
	}
}

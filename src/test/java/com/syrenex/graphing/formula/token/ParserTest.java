/*
 * Parses and evaluates formula strings with Parser and compares the shown text or the error's
 * resource id. One variables map is shared by every parse within a test, so a value stored with →
 * can be read by later formulas. The preferences for angle units and graph formulas are set before
 * the parses that read them.
 */
package com.syrenex.graphing.formula.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.syrenex.graphing.R;
import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.value.Value;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {
	/**
	 * JUnit makes a new instance for each test method, so stored variables do not leak from one
	 * test into another.
	 */
	private final Map<String, Value> variables = new HashMap<>();

	private String show(String formula) throws EvaluationException {
		return new Parser(variables).parse(formula).evaluate().toString();
	}

	/**
	 * The arguments alternate formula and expected text, so the array must have an even length. An
	 * odd length ends in an ArrayIndexOutOfBoundsException.
	 */
	private void shows(String... pairs) throws EvaluationException {
		for (int i = 0; i < pairs.length; i += 2) {
			// The formula is used as the assertion message, so a failure names the formula that
			// failed.
			assertEquals(pairs[i], pairs[i + 1], show(pairs[i]));
		}
	}

	private void fails(int resId, String formula) {
		assertEquals(formula, resId, assertThrows(EvaluationException.class, () -> show(formula)).getResId());
	}

	@Test
	public void operatorGroups() throws EvaluationException {
		// Traced examples: 1+2*3-4/8 is 1+6-0.5 = 6.5, "12 and 10" is 1100 & 1010 = 1000 = 8, and
		// "not 0" is the bitwise complement, -1.
		shows("1+2*3-4/8", "6.5", "(1+2i)(3-i)", "5+5i", "conj(3+4i)", "3-4i",
				"2^10", "1024", "ln(e)", "1", "√16", "4", "√-4", "2i", "3ˣ√8", "2", "sin(π/6)", "0.5",
				"5!", "120", "gcd(12,18)", "6", "round(2.567,2)", "2.57", "3>2", "1", "3≠3", "0",
				"5 nCr 2", "10", "binompdf(10,0.5,5)", "0.24609375",
				"median({3,1,2})", "2", "stdevp({2,4,4,4,5,5,7,9})", "2", "{1,2}∪{2,3}", "{1,2,3}", "2∈{1,2}", "1",
				"det([[1,2][3,4]])", "-2", "[[1,2][3,4]]⁻¹", "[[-2,1][1.5,-0.5]]",
				"12 and 10", "8", "1<<4", "16", "7 mod 3", "1", "not 0", "-1");
	}

	@Test
	public void numbersConstantsAndPrecedence() throws EvaluationException {
		// -2^2 = -4 puts the power above unary minus. 2^3^2 = 64 is (2^3)^2, not 2^9. 2-3-4 = -5
		// groups to the left. After 4→B, 1/2B = 0.125 = 1/(2·4), so the implied product binds
		// tighter than the division.
		shows("1.5E3", "1500", "2E-7", "2E-7", "2E-4", "0.0002", ".5", "0.5", "2π", "6.28318530718", "c", "299792458",
				"-2^2", "-4", "3(4)", "12", "2sin(π/2)", "2", "2-3-4", "-5", "2^3^2", "64", "4→B", "4", "1/2B", "0.125");
	}

	@Test
	public void variablesStoreAndFunctions() throws EvaluationException {
		shows("[[1,2][3,4]]→A", "[[1,2][3,4]]", "A*2", "[[2,4][6,8]]", "A", "[[1,2][3,4]]");
		// commit writes at once. With one stored graph, r1(θ) is 2θ+B, so r1(3) after 5→B is 2·3+5
		// = 11, and r2 has no graph behind it.
		SyreNex.getPreferences().edit().putString("graphs", "2θ+B").commit();
		shows("5→B", "5", "r1(3)", "11");
		fails(R.string.execute_function_undefined, "r2(1)");
		fails(R.string.execute_variable_undefined, "C");
	}

	@Test
	public void angleUnits() throws EvaluationException {
		// Radians by default. sin(π) as a double is about 1.2e-16, yet the shown text is expected
		// to be 0.
		shows("sin(π)", "0", "cos(π/2)", "0", "cos(0)", "1", "tan(π)", "0");
		SyreNex.getPreferences().edit().putString("angleType", "degrees").commit();
		shows("sin(30)", "0.5", "asin(1)", "90", "tan(45)", "1");
		// 100 gradians is a right angle, so the sine is 1.
		SyreNex.getPreferences().edit().putString("angleType", "gradians").commit();
		shows("sin(100)", "1");
	}

	@Test
	public void operatorErrors() throws EvaluationException {
		// (-0.5)! is Γ(0.5) = √π ≈ 1.77245385091. The sum of an empty list is 0, whereas the mean
		// of one fails further down.
		shows("(-0.5)!", "1.77245385091", "sum({})", "0");
		fails(R.string.execute_factorial_negative_integer, "(-1)!");
		fails(R.string.execute_expected_integer, "gcd(12,1.5)");
		// In order: a probability of 1.5, a standard deviation of 0, negative degrees of freedom,
		// a negative r, and a long value of 8 divided by 0.
		for (String formula : new String[] { "binompdf(10,1.5,5)", "normalcdf(-1,1,0,0)", "tpdf(0,-2)", "5 nCr -1", "(12 and 10)/0" }) {
			fails(R.string.execute_invalid_parameter, formula);
		}
		fails(R.string.parse_argument_count, "normalpdf(1,2)");
		fails(R.string.execute_empty_list, "mean({})");
		fails(R.string.execute_list_too_short, "stdev({1})");
		fails(R.string.execute_expected_list, "1∈1");
		fails(R.string.execute_matrix_not_square, "det([[1,2,3][4,5,6]])");
		fails(R.string.execute_index_out_of_range, "cell([[1,2,3][4,5,6]],1,0)");
		// The doubled backslash in the Java string is a single backslash operator in the formula.
		fails(R.string.execute_matrix_width_height_mismatch, "[[1,2,3][4,5,6]]\\[[1]]");
		fails(R.string.execute_matrix_rows_unequal, "[[1,2][3]]");
	}

	@Test
	public void parseErrors() {
		fails(R.string.parse_empty, " ");
		fails(R.string.parse_unknown_name, "2q");
		fails(R.string.parse_unbalanced_brackets, "(1+2");
		fails(R.string.parse_unbalanced_brackets, "1+2)");
		fails(R.string.parse_missing_operand, "1+");
		fails(R.string.parse_argument_count, "gcd(1)");
		fails(R.string.parse_store_target, "1→2");
	}
}

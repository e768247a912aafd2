/*
 * Drives the calculator only through its views: press types a formula, clicks calculate and reads
 * the result text. One activity is built per test instance and shared by its presses, so a setting
 * changed mid-test applies to the presses after it.
 */
package com.syrenex.graphing.ui;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.widget.EditText;
import android.widget.TextView;

import com.syrenex.graphing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
	private final CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

	private CharSequence press(String formula) {
		((EditText) calculator.findViewById(R.id.formula)).setText(formula);
		calculator.findViewById(R.id.calculate).performClick();
		return ((TextView) calculator.findViewById(R.id.result)).getText();
	}

	@Test
	public void showsResultsAndErrors() {
		assertEquals("3", press("1+2"));
		// An empty formula shows a message in the result view instead of throwing.
		assertEquals("Enter a formula", press(""));
		assertEquals("Divide: Width and height of the matrices do not match", press("[[1,2]]/[[1,2]]"));
	}

	@Test
	public void angleUnitChosenInSettings() {
		// The default unit is radians, so sin(30) is the sine of 30 radians, about -0.988.
		assertEquals("-0.988031624093", press("sin(30)"));
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		((ListPreference) settings.findPreference("angleType")).setValue("degrees");
		assertEquals("0.5", press("sin(30)"));
	}
}

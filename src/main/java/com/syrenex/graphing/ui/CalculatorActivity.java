/*
 * Runs the calculator screen. Tapping calculate parses the formula text with the shared SyreNex
 * variables, evaluates it and shows the value's toString. The other two buttons open the settings
 * and graph screens. An EvaluationException is caught and turned into localized text in the result
 * view.
 */
package com.syrenex.graphing.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.syrenex.graphing.R;
import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.token.Parser;
import com.syrenex.graphing.ui.graphing.GraphActivity;

/**
 * The calculator screen: a formula, the = button and its result.
 */
public class CalculatorActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		EditText formula = findViewById(R.id.formula);
		TextView result = findViewById(R.id.result);
		// The text is read at the moment of the tap, so each press evaluates whatever the box
		// holds then.
		findViewById(R.id.calculate).setOnClickListener(v -> result.setText(calculate(formula.getText().toString())));
		findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
		findViewById(R.id.graph).setOnClickListener(v -> startActivity(new Intent(this, GraphActivity.class)));
	}

	/**
	 * Computes a formula with the app's variables; an error shows the failed operator's name
	 * before its message.
	 */
	private String calculate(String formula) {
		try {
			return new Parser(SyreNex.getVariables()).parse(formula).evaluate().toString();
		} catch (EvaluationException e) {
			String message = getString(e.getResId());
			// An error with no source, such as the ones MatrixMath.inverse raises, shows only its
			// message. Otherwise the failed operator's name comes first, as in "name: message".
			return e.getSource() == null ? message : getString(e.getSource().getNameResId()) + ": " + message;
		}
	}
}

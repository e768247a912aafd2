package com.syrenex.graphing;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syrenex.graphing.formula.value.Value;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: gives the rest of the program its settings and the calculator's variables.
 */
public class SyreNex extends Application {
	/**
	 * Set only in onCreate, so getPreferences has a context only once the application has been
	 * created.
	 */
	private static SyreNex instance;
	/**
	 * Static, so stored values outlive any one formula; storing a name again replaces its earlier
	 * value.
	 */
	private static final Map<String, Value> variables = new HashMap<>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * Gets the default shared preferences, where the settings screen keeps the angle unit and the
	 * graph features.
	 */
	public static SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(instance);
	}

	/**
	 * Gets the variables that formulas read and store into, kept for the app's life.
	 */
	public static Map<String, Value> getVariables() {
		return variables;
	}
}

package com.syrenex.graphing;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application: gives the rest of the program its settings.
 */
public class SyreNex extends Application {
	private static SyreNex instance;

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
}

package com.syrenex.graphing.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.syrenex.graphing.R;

/**
 * The settings screen: the angle unit and which graph features show.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every setting comes from R.xml.preferences; this screen adds no views of its own.
		addPreferencesFromResource(R.xml.preferences);
	}
}

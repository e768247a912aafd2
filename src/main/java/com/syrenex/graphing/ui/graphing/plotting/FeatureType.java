package com.syrenex.graphing.ui.graphing.plotting;

import android.graphics.Color;

/**
 * The kinds of graph features, each group with the colour of its dots.
 */
public enum FeatureType {
	X_INTERSECT(Color.RED), Y_INTERSECT(Color.MAGENTA),
	/**
	 * All four extrema share blue, so a dot's colour does not tell a minimum from a maximum.
	 */
	VERTICAL_MINIMUM(Color.BLUE), VERTICAL_MAXIMUM(Color.BLUE), HORIZONTAL_MINIMUM(Color.BLUE), HORIZONTAL_MAXIMUM(Color.BLUE),
	LINE_INTERSECT(Color.rgb(0, 160, 0));

	final int color;

	FeatureType(int color) {
		this.color = color;
	}
}

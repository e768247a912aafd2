package com.syrenex.graphing.ui.graphing.plotting;

/**
 * The smallest box holding the points of some plots; empty (min above max) until a point is included.
 */
public class Bounds {
	/**
	 * Infinite starting values let the first included value become both the min and the max.
	 */
	double minX = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY;
	double minY = Double.POSITIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;

	public void includeX(double x) {
		minX = Math.min(minX, x);
		maxX = Math.max(maxX, x);
	}

	public void includeY(double y) {
		minY = Math.min(minY, y);
		maxY = Math.max(maxY, y);
	}

	public void include(Bounds other) {
		// Including empty bounds changes nothing, since their infinities lose every min and max.
		minX = Math.min(minX, other.minX);
		maxX = Math.max(maxX, other.maxX);
		minY = Math.min(minY, other.minY);
		maxY = Math.max(maxY, other.maxY);
	}
}

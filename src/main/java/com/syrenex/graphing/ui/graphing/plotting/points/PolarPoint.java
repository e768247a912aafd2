package com.syrenex.graphing.ui.graphing.plotting.points;

/**
 * A point of a polar curve at the angle θ.
 */
public class PolarPoint extends PlotPoint {
	/**
	 * The point at radius r.
	 */
	public PolarPoint(double theta, double r) {
		// θ = π/2 with r = 2 gives (0, 2), up to rounding; a negative r puts the point opposite θ.
		super(theta, r * Math.cos(theta), r * Math.sin(theta));
	}

	public PolarPoint(double theta, Point point) {
		super(theta, point.x, point.y);
	}

	public PolarPoint(double theta, double x, double y) {
		super(theta, x, y);
	}
}

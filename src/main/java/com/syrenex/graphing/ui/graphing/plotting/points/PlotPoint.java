package com.syrenex.graphing.ui.graphing.plotting.points;

/**
 * A point of a plot with the parameter it is computed at (θ for a polar curve).
 */
public class PlotPoint extends Point {
	/**
	 * This lets a point picked on screen be turned back into a marker through showMarkerAt.
	 */
	public final double parameter;

	public PlotPoint(double parameter, double x, double y) {
		super(x, y);
		this.parameter = parameter;
	}
}

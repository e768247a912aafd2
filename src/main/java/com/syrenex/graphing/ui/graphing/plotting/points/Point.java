package com.syrenex.graphing.ui.graphing.plotting.points;

/**
 * A point of the plane, in graph or screen coordinates.
 */
public class Point {
	/**
	 * The fields are public and not final, so whoever holds a point can change it in place.
	 */
	public double x, y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}
}

package com.syrenex.graphing.ui.graphing.plotting;

import com.syrenex.graphing.ui.graphing.plotting.points.Point;

/**
 * Maps graph coordinates to the pixels of a view, with the same scale on both axes.
 */
public class Viewport {
	private double centerX, centerY, scale = 1;
	private int width, height;

	/**
	 * Centres the bounds in a view of the given size (not zero) with a margin around them; empty
	 * bounds show -10 to 10, a single point ±1.2 around it.
	 */
	public void fit(Bounds bounds, int width, int height) {
		boolean empty = bounds.minX > bounds.maxX || bounds.minY > bounds.maxY;
		double spanX = empty ? 20 : bounds.maxX - bounds.minX;
		double spanY = empty ? 20 : bounds.maxY - bounds.minY;
		this.width = width;
		this.height = height;
		centerX = empty ? 0 : (bounds.minX + bounds.maxX) / 2;
		centerY = empty ? 0 : (bounds.minY + bounds.maxY) / 2;
		// The tighter axis sets the scale, and the factor 1.2 leaves a 10% margin on each side.
		// Spans of 10 by 4 in 500×400 px give max(0.02, 0.01)·1.2 = 0.024, about 41.7 px per unit.
		double units = Math.max(spanX / width, spanY / height) * 1.2;
		scale = units > 0 ? 1 / units : Math.min(width, height) / 2.4;
	}

	public double toScreenX(double x) {
		return width / 2.0 + (x - centerX) * scale;
	}

	public double toScreenY(double y) {
		// Screen y grows downwards, so graph y is subtracted.
		return height / 2.0 - (y - centerY) * scale;
	}

	public Point toScreen(Point point) {
		return new Point(toScreenX(point.x), toScreenY(point.y));
	}
}

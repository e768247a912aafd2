package com.syrenex.graphing.ui.graphing.plotting;

import com.syrenex.graphing.ui.graphing.GraphDescription;
import com.syrenex.graphing.ui.graphing.plotting.points.PlotPoint;

/**
 * A crossing of a curve with the other curve, the plot at index in its list of plots.
 */
public class CurveIntersection extends Feature {
	private final GraphDescription other;
	private final int index;

	public CurveIntersection(GraphDescription description, GraphDescription other, int index, PlotPoint point) {
		// A crossing found at one parameter has x1 equal to x2.
		this(description, other, index, point.parameter, point.parameter, point);
	}

	public CurveIntersection(GraphDescription description, GraphDescription other, int index, double x1, double x2, PlotPoint point) {
		// Every curve intersection is of type LINE_INTERSECT and so is drawn green.
		super(FeatureType.LINE_INTERSECT, description, x1, x2, point);
		this.other = other;
		this.index = index;
	}
}

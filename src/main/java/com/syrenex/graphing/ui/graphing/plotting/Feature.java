/*
 * Records one point of interest on a curve: its kind, the graph description it belongs to, the
 * parameter range it was found in, and the point itself. FeatureType gives each kind its dot
 * colour.
 */
package com.syrenex.graphing.ui.graphing.plotting;

import com.syrenex.graphing.ui.graphing.GraphDescription;
import com.syrenex.graphing.ui.graphing.plotting.points.PlotPoint;

/**
 * A point of interest of a curve, found between the parameters x1 and x2.
 */
public class Feature {
	private final FeatureType type;
	private final GraphDescription description;
	private final double x1, x2;
	private final PlotPoint point;

	/**
	 * For a feature found at one exact parameter, both x1 and x2 are set to that point's
	 * parameter.
	 */
	public Feature(FeatureType type, GraphDescription description, PlotPoint point) {
		this(type, description, point.parameter, point.parameter, point);
	}

	public Feature(FeatureType type, GraphDescription description, double x1, double x2, PlotPoint point) {
		this.type = type;
		this.description = description;
		this.x1 = x1;
		this.x2 = x2;
		this.point = point;
	}

	public FeatureType getType() {
		return type;
	}

	public PlotPoint getPoint() {
		return point;
	}
}

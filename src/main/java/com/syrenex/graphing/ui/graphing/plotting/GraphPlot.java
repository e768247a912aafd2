/*
 * Holds the state that every kind of curve shares and leaves the sampling, drawing and lookups to
 * subclasses. The constructor builds a GraphEvaluator from the description and gives the curve a
 * stroke colour picked from the number of earlier plots. It also reads four feature switches from
 * the app's preferences, once. drawFeature and drawMarker map graph points through the shared
 * Viewport to pixels and draw with a paint of their own, so the curve's paint is never changed.
 * The marker and the features sit in fields that subclasses fill in and that getMarker and
 * getFeatures hand out.
 */
package com.syrenex.graphing.ui.graphing.plotting;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.ui.graphing.GraphDescription;
import com.syrenex.graphing.ui.graphing.GraphEvaluator;
import com.syrenex.graphing.ui.graphing.plotting.points.PlotPoint;
import com.syrenex.graphing.ui.graphing.plotting.points.Point;

import java.util.ArrayList;

/**
 * A curve of the graph screen: its formula, samples, features and marker.
 */
public abstract class GraphPlot {
	/**
	 * The palette repeats every four plots: the colour index is the count of earlier plots modulo
	 * 4, so a plot made after five others gets index 1.
	 */
	private static final int[] COLORS = { Color.BLACK, Color.rgb(230, 120, 0), Color.rgb(0, 150, 150), Color.rgb(128, 0, 128) };
	/**
	 * A paint kept apart from the curve's paint, because drawFeature and drawMarker switch its
	 * style and colour on every call.
	 */
	private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

	protected final GraphDescription description;
	protected final Viewport viewport;
	// The plots made before this one, which its curve intersections are looked for with.
	protected final ArrayList<GraphPlot> plots;
	protected ArrayList<Feature> features = new ArrayList<>();
	protected final GraphEvaluator evaluator;
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected PlotPoint marker;
	protected boolean markerVisible;
	protected final boolean showXIntersects, showYIntersects, showExtrema, showCurveIntersects;

	public GraphPlot(GraphDescription description, Viewport viewport, ArrayList<GraphPlot> plots) {
		this.description = description;
		this.viewport = viewport;
		this.plots = plots;
		evaluator = new GraphEvaluator(description);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		// The colour is fixed by the size of plots at construction, so the list must hold only the
		// earlier plots at this point.
		paint.setColor(COLORS[plots.size() % COLORS.length]);
		// The switches are read only here: a setting changed later does not affect a plot already
		// built, and a key that was never stored counts as true.
		SharedPreferences preferences = SyreNex.getPreferences();
		showXIntersects = preferences.getBoolean("showXIntersects", true);
		showYIntersects = preferences.getBoolean("showYIntersects", true);
		showExtrema = preferences.getBoolean("showExtrema", true);
		showCurveIntersects = preferences.getBoolean("showCurveIntersects", true);
	}

	public GraphDescription getDescription() {
		return description;
	}

	public ArrayList<Feature> getFeatures() {
		return features;
	}

	/**
	 * Gets the marker, or null while it is hidden.
	 */
	public PlotPoint getMarker() {
		// hideMarker clears only the flag and leaves the field, so this check keeps a stale point
		// from being returned.
		return markerVisible ? marker : null;
	}

	public void hideMarker() {
		markerVisible = false;
	}

	protected void drawFeature(Canvas canvas, Feature feature) {
		Point point = viewport.toScreen(feature.getPoint());
		// Style and colour are set on each call because drawMarker leaves the shared dot paint as
		// an outline in the curve's colour.
		dot.setStyle(Paint.Style.FILL);
		dot.setColor(feature.getType().color);
		// A filled dot with a 6-pixel radius, coloured by the feature's type.
		canvas.drawCircle((float) point.x, (float) point.y, 6, dot);
	}

	protected void drawMarker(Canvas canvas) {
		Point point = viewport.toScreen(marker);
		dot.setStyle(Paint.Style.STROKE);
		// The ring takes the curve's colour so it shows which plot the marker belongs to.
		dot.setColor(paint.getColor());
		// A 12-pixel outline, twice the radius of a feature dot, so it still shows around a
		// feature at the same point.
		canvas.drawCircle((float) point.x, (float) point.y, 12, dot);
	}

	public abstract PlotPoint pointAt(double x);

	/**
	 * Gets the point of the curve nearest to the screen position (qx, qy).
	 */
	public abstract PlotPoint nearestPoint(double qx, double qy, double k);

	/**
	 * Samples the curve and finds its features, after the plots before it are prepared.
	 */
	public abstract void prepare(int width, boolean round);

	public abstract void drawFeatures(Canvas canvas);

	public abstract void drawCurve(Canvas canvas, int width);

	public abstract Bounds getBounds();

	public abstract void showMarkerAt(double x);

	protected abstract void computeFeatures();
}

/*
 * Keeps the plots to draw and one Viewport that maps graph coordinates to pixels. setPlots
 * prepares every plot at the current width, then fit sizes the viewport to the union of their
 * bounds; fit runs again whenever the view is resized. Drawing puts the axes through the screen
 * position of the origin, then draws all curves, then all features. A touch down or move finds the
 * plot whose nearest point lies closest on screen and shows that plot's marker there.
 */
package com.syrenex.graphing.ui.graphing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syrenex.graphing.ui.graphing.plotting.Bounds;
import com.syrenex.graphing.ui.graphing.plotting.GraphPlot;
import com.syrenex.graphing.ui.graphing.plotting.Viewport;
import com.syrenex.graphing.ui.graphing.plotting.points.PlotPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the axes and the plots with their features, fitted to the view; a touch puts the marker
 * on the nearest curve.
 */
public class GraphView extends View {
	/**
	 * GraphActivity gets this same Viewport and hands it to each PolarCurve it builds, so the
	 * curves and this view share one mapping.
	 */
	private final Viewport viewport = new Viewport();
	private final ArrayList<GraphPlot> plots = new ArrayList<>();
	private final Paint axes = new Paint();

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		axes.setColor(Color.GRAY);
	}

	public Viewport getViewport() {
		return viewport;
	}

	public ArrayList<GraphPlot> getPlots() {
		return plots;
	}

	/**
	 * Shows the plots, each made with this view's viewport and the plots before it.
	 */
	public void setPlots(List<GraphPlot> list) {
		plots.clear();
		plots.addAll(list);
		// Before the first layout getWidth() is 0, so plots set up from onCreate are prepared with
		// zero width.
		for (GraphPlot plot : plots)
			plot.prepare(getWidth(), false);
		fit();
		invalidate();
	}

	private void fit() {
		Bounds bounds = new Bounds();
		for (GraphPlot plot : plots)
			bounds.include(plot.getBounds());
		// Fitting is skipped while the view has no size; onSizeChanged repeats it once layout
		// gives the view one.
		if (getWidth() > 0 && getHeight() > 0)
			viewport.fit(bounds, getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		fit();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float x = (float) viewport.toScreenX(0), y = (float) viewport.toScreenY(0);
		canvas.drawLine(0, y, getWidth(), y, axes);
		canvas.drawLine(x, 0, x, getHeight(), axes);
		// All curves are drawn before any features, so no later curve covers an earlier plot's
		// feature dots.
		for (GraphPlot plot : plots)
			plot.drawCurve(canvas, getWidth());
		for (GraphPlot plot : plots)
			plot.drawFeatures(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE)
			return super.onTouchEvent(event);
		GraphPlot nearest = null;
		PlotPoint point = null;
		double distance = Double.MAX_VALUE;
		for (GraphPlot plot : plots) {
			// Every marker is hidden first, so after the touch at most one plot shows a marker.
			plot.hideMarker();
			PlotPoint p = plot.nearestPoint(event.getX(), event.getY(), 0);
			// The distance is in pixels, measured between the touch and the candidate point mapped
			// back to the screen.
			double d = Math.hypot(viewport.toScreenX(p.x) - event.getX(), viewport.toScreenY(p.y) - event.getY());
			// A curve without a single defined point (NaN) is never nearest.
			if (d < distance) {
				distance = d;
				nearest = plot;
				point = p;
			}
		}
		if (nearest != null)
			nearest.showMarkerAt(point.parameter);
		invalidate();
		// Returning true after ACTION_DOWN keeps the gesture's later move events coming to this
		// view.
		return true;
	}
}

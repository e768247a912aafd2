/*
 * Plots a polar function r(theta) over one full turn and finds its notable points. prepare
 * evaluates r at 502 evenly spaced angles, stores the radii, converts each one to a Cartesian
 * sample, and then derives the features from those cached arrays. Drawing, bounds and
 * nearest-point lookup all read the same samples, so prepare must run before them. pointAt and
 * showMarkerAt evaluate the expression directly at any angle, without using the cache.
 */
package com.syrenex.graphing.ui.graphing.plotting.polar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.ui.graphing.GraphDescription;
import com.syrenex.graphing.ui.graphing.plotting.Bounds;
import com.syrenex.graphing.ui.graphing.plotting.CurveIntersection;
import com.syrenex.graphing.ui.graphing.plotting.Feature;
import com.syrenex.graphing.ui.graphing.plotting.FeatureType;
import com.syrenex.graphing.ui.graphing.plotting.GraphPlot;
import com.syrenex.graphing.ui.graphing.plotting.Viewport;
import com.syrenex.graphing.ui.graphing.plotting.points.PlotPoint;
import com.syrenex.graphing.ui.graphing.plotting.points.Point;
import com.syrenex.graphing.ui.graphing.plotting.points.PolarPoint;

import java.util.ArrayList;

public class PolarCurve extends GraphPlot {

	/**
	 * Radius at each sampled angle, indexed like samples. Curve intersection reads another curve's
	 * radii at the same index, which only lines up because every PolarCurve uses the same
	 * 502-angle grid.
	 */
	private double[] radii;
	private Point[] samples;
	
	public PolarCurve(GraphDescription description, Viewport viewport, ArrayList<GraphPlot> plots) {
		super(description, viewport, plots);
	}

	/**
	 * Index i maps to angle i*2π/501. A sample with y exactly zero gives a point feature. A strict
	 * sign change between neighbours gives a feature spanning both angles, placed at the midpoint:
	 * y going from -0.2 to 0.4 puts it at y 0.1.
	 */
	private void collectXIntersects() {
		for (int i=0; i<=501; i++) {
			if (samples[i].y == 0)
				features.add(new Feature(FeatureType.X_INTERSECT, description, new PolarPoint((i*2*Math.PI)/501.0, samples[i])));
			else if (i > 0) {
				if ((samples[i-1].y < 0 && samples[i].y > 0) || (samples[i-1].y > 0 && samples[i].y < 0)) {
					double x1 = (i-1)*2*Math.PI/501.0;
					double x2 = i*2*Math.PI/501.0;
					features.add(new Feature(FeatureType.X_INTERSECT, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, (samples[i-1].x + samples[i].x) / 2.0, (samples[i-1].y + samples[i].y) / 2.0)));
				}
			}
		}
	}

	/**
	 * Same scheme as the x-intersect search, but it tests the x coordinate, so it finds where the
	 * curve crosses the vertical axis.
	 */
	private void collectYIntersects() {
		for (int i=0; i<=501; i++) {
			if (samples[i].x == 0)
				features.add(new Feature(FeatureType.Y_INTERSECT, description, new PolarPoint((i*2*Math.PI)/501.0, samples[i])));
			else if (i > 0) {
				if ((samples[i-1].x < 0 && samples[i].x > 0) || (samples[i-1].x > 0 && samples[i].x < 0)) {
					double x1 = (i-1)*2*Math.PI/501.0;
					double x2 = i*2*Math.PI/501.0;
					features.add(new Feature(FeatureType.Y_INTERSECT, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, (samples[i-1].x + samples[i].x) / 2.0, (samples[i-1].y + samples[i].y) / 2.0)));
				}
			}
		}
	}
	
	private void collectCurveIntersects() {
		for (int i=0; i<plots.size(); i++) {
			if (! (plots.get(i) instanceof PolarCurve))
				continue;
			
			// j runs from 1 to 500, so the final sample at 2π is never compared. Every other
			// PolarCurve in plots must already have its radii filled.
			for (int j=1; j<501; j++) {
				PolarCurve curve = (PolarCurve) plots.get(i);
				double last = radii[j-1] - curve.radii[j-1];
				double now = radii[j] - curve.radii[j];
				
				if (now == 0)
					features.add(new CurveIntersection(description, curve.getDescription(), i, new PolarPoint((j*2*Math.PI)/501.0, samples[j])));
				else if (j > 0) {
					// A feature is recorded when the radius difference changes side of zero
					// between neighbouring angles.
					if ((last < 0) != (now < 0)) {
						double radDiff1 = Math.abs(radii[j-1] - radii[j]);
						double radDiff2 = Math.abs(curve.radii[j-1] - curve.radii[j]);
						double x1 = (j-1)*2*Math.PI/501.0;
						double x2 = j*2*Math.PI/501.0;
						// The location is averaged from whichever curve's radius changes less over
						// the step.
						if (radDiff1 < radDiff2) {
							features.add(new CurveIntersection(description, curve.getDescription(), i, x1, x2, new PolarPoint((x2 + x1) / 2.0, (samples[j-1].x + samples[j].x) / 2.0, (samples[j-1].y + samples[j].y) / 2.0)));
						} else {
							features.add(new CurveIntersection(description, curve.getDescription(), i, x1, x2, new PolarPoint((x2 + x1) / 2.0, (curve.samples[j-1].x + curve.samples[j].x) / 2.0, (curve.samples[j-1].y + curve.samples[j].y) / 2.0)));
						}
					}
				}
			}
		}
	}

	private void collectExtrema() {
		// Once a sample yields an extremum, the following sample is not checked
		boolean skipNext = false;
		// i stops at 500 so that samples[i+1] stays within the 502 entries.
		for (int i=1; i<501; i++) {
			if (skipNext) {
				skipNext = false;
				continue;
			}

			// Only one neighbour may equal the middle sample, so a run of three equal values is
			// not an extremum. For y values 1, 2, 2 the second clause holds and a maximum is
			// recorded.
			if ((samples[i-1].y <= samples[i].y && samples[i+1].y < samples[i].y) || (samples[i-1].y < samples[i].y && samples[i+1].y <= samples[i].y)) {
				double x1 = (i-1)*2*Math.PI/501.0;
				double x2 = (i+1)*2*Math.PI/501.0;
				features.add(new Feature(FeatureType.VERTICAL_MAXIMUM, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, samples[i])));
				skipNext = true;
			} else if ((samples[i-1].y >= samples[i].y && samples[i+1].y > samples[i].y) || (samples[i-1].y > samples[i].y && samples[i+1].y >= samples[i].y)) {
				double x1 = (i-1)*2*Math.PI/501.0;
				double x2 = (i+1)*2*Math.PI/501.0;
				features.add(new Feature(FeatureType.VERTICAL_MINIMUM, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, samples[i])));
				skipNext = true;
			}

			// This x test still runs at the same i even when a y extremum was just found.
			if ((samples[i-1].x <= samples[i].x && samples[i+1].x < samples[i].x) || (samples[i-1].x < samples[i].x && samples[i+1].x <= samples[i].x)) {
				double x1 = (i-1)*2*Math.PI/501.0;
				double x2 = (i+1)*2*Math.PI/501.0;
				features.add(new Feature(FeatureType.HORIZONTAL_MAXIMUM, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, samples[i])));
				skipNext = true;
			} else if ((samples[i-1].x >= samples[i].x && samples[i+1].x > samples[i].x) || (samples[i-1].x > samples[i].x && samples[i+1].x >= samples[i].x)) {
				double x1 = (i-1)*2*Math.PI/501.0;
				double x2 = (i+1)*2*Math.PI/501.0;
				features.add(new Feature(FeatureType.HORIZONTAL_MINIMUM, description, x1, x2, new PolarPoint((x2 + x1) / 2.0, samples[i])));
				skipNext = true;
			}
		}
	}

	@Override
	public PlotPoint pointAt(double x) {
		double y;
		try {
			y = evaluator.evaluate(x, description.getVariables());
		} catch (EvaluationException e) {
			// A failed evaluation yields a NaN radius instead of throwing.
			y = Double.NaN;
		}
		
		return new PolarPoint(x, y);
	}
	
	@Override
	public PlotPoint nearestPoint(double qx, double qy, double k) {
		double minDist = Double.MAX_VALUE;
		int index = 0;
		// Linear scan of all samples in screen coordinates. Ties keep the earliest index because
		// the comparison is strict. A NaN distance never wins, and if every distance is NaN the
		// index stays 0.
		for (int i=0; i<=501; i++) {
			Point point = samples[i];
			double px = viewport.toScreenX(point.x);
			double py = viewport.toScreenY(point.y);
			double dx = qx - px;
			double dy = qy - py;
			double dist = Math.sqrt(Math.pow(dx, 2d) + Math.pow(dy, 2d));
			if (dist < minDist) {
				minDist = dist;
				index = i;
			}
		}
		
		// Rebuilds the angle from the index using the same step as prepare.
		return new PolarPoint(index * 2 * Math.PI / 501, samples[index]);
	}

	protected void computeFeatures() {
		// A new list is built on each call, so earlier features are discarded.
		features = new ArrayList<Feature>();
		collectExtrema();
		collectXIntersects();
		collectYIntersects();
		collectCurveIntersects();
	}

	@Override
	public void prepare(int width, boolean round) {
		// Once samples exist, later calls return at once. width and round have no effect on the
		// sampling.
		if (samples == null) {
			// Sample r(theta) at 502 evenly spaced angles over [0, 2*pi]
			samples = new Point[502];
			radii = new double[502];
			for (int i=0; i<=501; i++) {
				// The step is 2π/501, about 0.01254, so i=0 gives 0 and i=501 gives 2π.
				double x = (i*2*Math.PI) / 501.0;
				try {
					radii[i] = evaluator.evaluate(x, description.getVariables());
				} catch (EvaluationException e) {
					radii[i] = Double.NaN;
				}
				
				// Converts polar to Cartesian; a NaN radius yields a NaN point, which drawing and
				// bounds then skip.
				samples[i] = new Point(radii[i] * Math.cos(x), radii[i] * Math.sin(x));
			}
			
			// Runs only after both arrays are fully filled, because every collector reads them.
			computeFeatures();
		}
	}

	@Override
	public void drawFeatures(Canvas canvas) {
		for (Feature f : features) {
			// Each feature type is drawn only when its matching toggle is on. Types not listed
			// here are never drawn.
			switch (f.getType()) {
			case X_INTERSECT:
				if (showXIntersects) drawFeature(canvas, f);
				break;
			case Y_INTERSECT:
				if (showYIntersects) drawFeature(canvas, f);
				break;
			case VERTICAL_MINIMUM:
			case VERTICAL_MAXIMUM:
			case HORIZONTAL_MINIMUM:
			case HORIZONTAL_MAXIMUM:
				if (showExtrema) drawFeature(canvas, f);
				break;
			case LINE_INTERSECT:
				if (showCurveIntersects) drawFeature(canvas, f);
				break;
			}
		}
		
		if (markerVisible)
			drawMarker(canvas);
	}

	@Override
	public void drawCurve(Canvas canvas, int width) {
		Path path = new Path();
		// Tracks whether a subpath is open, so a moveTo is issued only when a new run starts.
		boolean moving = false;
		float h = canvas.getHeight();
		Point last = viewport.toScreen(samples[0]);
		boolean lastNaN = Double.isNaN(last.x);
		boolean lastOutside = last.x < 0 || last.x > width || last.y > h || last.y < 0;
		for (int i=1; i<=501; i++) {
			Point point = viewport.toScreen(samples[i]);
			boolean nan = Double.isNaN(point.x);
			boolean outside = point.x < 0 || point.x > width || point.y > h || point.y < 0;
			// A NaN at either end breaks the path. A step with both ends off screen is skipped,
			// but a step with one end on screen is kept so the curve reaches the edge.
			if (nan || lastNaN)
				moving = false;
			else if (lastOutside && outside)
				moving = false;
			else {
				if (!moving) {
					// The run starts at the previous point so that the first visible step is
					// included.
					path.moveTo((float) last.x, (float) last.y);
					moving = true;
				}
				path.lineTo((float) point.x, (float) point.y);
			}
			lastOutside = outside;
			lastNaN = nan;
			last = point;
		}

		canvas.drawPath(path, paint);
	}

	@Override
	public Bounds getBounds() {
		Bounds bounds = new Bounds();
		// The x and y coordinates are tested separately, so a sample with a finite x and an
		// infinite y still widens the x range.
		for (Point sample : samples) {
			if (!Double.isNaN(sample.x) && !Double.isInfinite(sample.x))
				bounds.includeX(sample.x);
			if (!Double.isNaN(sample.y) && !Double.isInfinite(sample.y))
				bounds.includeY(sample.y);
		}
		
		return bounds;
	}

	@Override
	public void showMarkerAt(double x) {
		double y;
		try {
			y = evaluator.evaluate(x, description.getVariables());
		} catch (EvaluationException e) {
			// On failure the marker is hidden, but the previous marker value is left in place.
			markerVisible = false;
			return;
		}
		marker = new PolarPoint(x, y);
		markerVisible = true;
	}

}

/*
 * Plots newline-separated formulas in a new GraphActivity and checks each plot's features and its
 * touch marker. has counts a plot's features of one type and matches them against expected points
 * within 0.02. touch sends a single press at graph coordinates, converted to pixels through the
 * view's viewport.
 */
package com.syrenex.graphing.ui.graphing;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.syrenex.graphing.R;
import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.ui.graphing.plotting.Feature;
import com.syrenex.graphing.ui.graphing.plotting.FeatureType;
import com.syrenex.graphing.ui.graphing.plotting.GraphPlot;
import com.syrenex.graphing.ui.graphing.plotting.points.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest {
	/**
	 * Builds a new activity on each call, so plots from an earlier call never become the earlier
	 * curves of a later one.
	 */
	private static GraphView plot(String formulas) {
		GraphActivity activity = Robolectric.buildActivity(GraphActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.graph_formulas)).setText(formulas);
		activity.findViewById(R.id.plot).performClick();
		return activity.findViewById(R.id.graph_view);
	}

	/** Asserts that the plot's features of the type are exactly at these points (x, y). */
	private static void has(GraphPlot plot, FeatureType type, double... xy) {
		// count is the number of features of the type; matched is the number of (feature, expected
		// point) pairs within tolerance.
		int count = 0, matched = 0;
		for (Feature f : plot.getFeatures()) {
			// The inner loop runs only for features of the wanted type.
			for (int i = 0; f.getType() == type && i < xy.length; i += 2)
				matched += near(f.getPoint(), xy[i], xy[i + 1]) ? 1 : 0;
			count += f.getType() == type ? 1 : 0;
		}
		// Both asserts hold only if the number of features of the type equals the number of
		// expected points and each such feature matches exactly one of them, e.g. two X intercepts
		// near (2,0) and (-2,0).
		assertEquals(type.toString(), xy.length / 2, count);
		assertEquals(type.toString(), count, matched);
	}

	private static boolean near(Point p, double x, double y) {
		// The null check lets a hidden marker, which getMarker returns as null, count as not near.
		return p != null && Math.abs(p.x - x) < 0.02 && Math.abs(p.y - y) < 0.02;
	}

	private static void touch(GraphView view, double x, double y) {
		// Only ACTION_DOWN is sent, with the same down and event time, at the pixel the viewport
		// gives for (x, y).
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
				(float) view.getViewport().toScreenX(x), (float) view.getViewport().toScreenY(y), 0));
	}

	@Test
	public void features() {
		// r = 2 is a circle of radius 2 around the origin, and r = 4cos(θ) is a circle of radius 2
		// around (2,0). They meet where 4cos(θ) = 2, θ = ±60°, which gives (1, ±√3).
		List<GraphPlot> plots = plot("2+\n2\n4cos(θ)").getPlots();
		assertTrue(plots.get(0).getFeatures().isEmpty());
		has(plots.get(1), FeatureType.X_INTERSECT, 2, 0, -2, 0);
		has(plots.get(1), FeatureType.Y_INTERSECT, 0, 2, 0, -2);
		has(plots.get(2), FeatureType.LINE_INTERSECT, 1, Math.sqrt(3), 1, -Math.sqrt(3));
		// The curve looks the same in every angle unit.
		SyreNex.getPreferences().edit().putString("angleType", "degrees").apply();
		GraphPlot cardioid = plot("1+cos(θ)").getPlots().get(0);
		// r = 1 + cos(θ) at θ = 60° gives r = 1.5, x = 0.75 and y = 1.299, the highest point. At θ
		// = 120°, r = 0.5 gives (-0.25, ±0.433).
		has(cardioid, FeatureType.VERTICAL_MAXIMUM, .75, 1.299);
		has(cardioid, FeatureType.VERTICAL_MINIMUM, .75, -1.299);
		has(cardioid, FeatureType.HORIZONTAL_MINIMUM, -.25, .433, -.25, -.433);
		has(cardioid, FeatureType.HORIZONTAL_MAXIMUM, 0, 0);
	}

	@Test
	public void touchPutsTheMarkerOnTheNearestCurve() {
		GraphView view = plot("2+\n2\n4cos(θ)");
		List<GraphPlot> plots = view.getPlots();
		// Draws once onto a 400×400 bitmap before the touches.
		view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
		// (0, 1.9) is 0.1 from the radius-2 circle at (0,2), and 1.9 from the other circle's
		// nearest point, the origin.
		touch(view, 0, 1.9);
		assertTrue(near(plots.get(1).getMarker(), 0, 2));
		// (4.1, 0) is 0.1 from (4,0) on r = 4cos(θ). The asserts expect that plot to take the
		// marker while plot 1's marker becomes hidden.
		touch(view, 4.1, 0);
		assertNull(plots.get(1).getMarker());
		assertTrue(near(plots.get(2).getMarker(), 4, 0));
	}
}

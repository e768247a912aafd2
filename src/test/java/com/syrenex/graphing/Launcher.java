/*
 * Runs the real activities under Robolectric, with native graphics so the saved pixels are
 * actually drawn. One calculator instance is reused for every formula, and the graph screen is
 * built from the Intent the calculator started, so it gets whatever extras the calculator passes.
 * Before each screenshot save runs all pending work on the main looper.
 */
package com.syrenex.graphing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrenex.graphing.ui.CalculatorActivity;
import com.syrenex.graphing.ui.graphing.GraphActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric, as README says: enters each formula of -Dformulas on the
 * calculator screen, prints what it shows, plots -Dgraph on the graph screen, and saves screenshots
 * under target/. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void start() throws IOException {
		CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
		EditText formula = calculator.findViewById(R.id.formula);
		// With no -Dformulas, "".split(";") gives one empty string, so one calculation with an
		// empty formula still runs.
		for (String text : System.getProperty("formulas", "").split(";")) {
			formula.setText(text);
			calculator.findViewById(R.id.calculate).performClick();
			System.out.println(text + " = " + ((TextView) calculator.findViewById(R.id.result)).getText());
		}
		save(calculator, "calculator.png");
		String graph = System.getProperty("graph");
		if (graph != null) {
			calculator.findViewById(R.id.graph).performClick();
			// The click only records the Intent under Robolectric, so the graph activity has to be
			// built here from that recorded Intent.
			Activity graphs = Robolectric.buildActivity(GraphActivity.class, shadowOf(calculator).getNextStartedActivity()).setup().get();
			((EditText) graphs.findViewById(R.id.graph_formulas)).setText(graph.replace(';', '\n'));
			graphs.findViewById(R.id.plot).performClick();
			save(graphs, "graph.png");
		}
	}

	private static void save(Activity activity, String name) throws IOException {
		// Idling the main looper runs queued layout and posted work first, so the screenshot shows
		// the finished screen.
		shadowOf(Looper.getMainLooper()).idle();
		View view = activity.getWindow().getDecorView();
		// Takes the decor view's current size. Bitmap.createBitmap throws IllegalArgumentException
		// if that size is zero.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws
		// FileNotFoundException if target/ does not exist there.
		try (FileOutputStream out = new FileOutputStream("target/" + name)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/" + name);
	}
}

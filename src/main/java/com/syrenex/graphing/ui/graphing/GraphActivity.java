package com.syrenex.graphing.ui.graphing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.syrenex.graphing.R;
import com.syrenex.graphing.SyreNex;
import com.syrenex.graphing.ui.graphing.plotting.GraphPlot;
import com.syrenex.graphing.ui.graphing.plotting.polar.PolarCurve;

import java.util.ArrayList;

/**
 * The graph screen: polar curves r(θ), one a line, plotted with their features.
 */
public class GraphActivity extends Activity {
	private EditText formulas;
	private GraphView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_graph);
		formulas = findViewById(R.id.graph_formulas);
		view = findViewById(R.id.graph_view);
		// This restores the formulas saved by the last plot, or "" when none are saved.
		formulas.setText(SyreNex.getPreferences().getString("graphs", ""));
		findViewById(R.id.plot).setOnClickListener(v -> plot());
		// Plotting at once lets the restored formulas show without a press.
		plot();
	}

	/**
	 * Saves the formulas, where r1, r2 … read them, and plots each line that is not blank.
	 */
	private void plot() {
		String text = formulas.getText().toString();
		// They are saved under the key that onCreate reads back.
		SyreNex.getPreferences().edit().putString("graphs", text).apply();
		ArrayList<GraphPlot> plots = new ArrayList<>();
		for (String line : text.split("\n")) {
			// Each curve gets a copy of the plots before it, so later additions leave its list
			// alone; the copy's size also picks its colour, and blank lines take no colour.
			if (!line.trim().isEmpty())
				plots.add(new PolarCurve(new GraphDescription(line), view.getViewport(), new ArrayList<>(plots)));
		}
		view.setPlots(plots);
	}
}

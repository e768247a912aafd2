package com.syrenex.graphing.formula.value;

import com.syrenex.graphing.R;
import com.syrenex.graphing.exception.EvaluationException;
import com.syrenex.graphing.formula.operators.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of complex numbers, shown as {1,2,3}.
 */
public class ListValue extends Value {
	private final List<ComplexValue> elements;

	public ListValue(List<ComplexValue> elements) {
		// The given list is kept, not copied, so later changes to it show here.
		this.elements = elements;
	}

	public List<ComplexValue> getElements() {
		return elements;
	}

	/**
	 * Whether the list holds the number, both of its parts compared.
	 */
	public boolean contains(ComplexValue value) {
		for (ComplexValue element : elements) {
			// Parts are compared exactly: 0.0 and -0.0 match, and a NaN element never does.
			if (element.getReal() == value.getReal() && element.getImaginary() == value.getImaginary()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gives the elements that the other list holds (or, unless held, does not hold), each once, in
	 * first-seen order.
	 */
	public ListValue select(ListValue other, boolean held) {
		ListValue kept = new ListValue(new ArrayList<>());
		for (ComplexValue element : elements) {
			// With held true this gives the intersection, with false the difference. Duplicates in
			// this list are dropped, so {1,1,2} less {2} gives {1}.
			if (other.contains(element) == held && !kept.contains(element)) {
				kept.elements.add(element);
			}
		}
		return kept;
	}

	public ListValue join(ListValue other) {
		List<ComplexValue> joined = new ArrayList<>(elements);
		// Duplicates stay, so {1,2} joined with {2} gives {1,2,2}.
		joined.addAll(other.elements);
		return new ListValue(joined);
	}

	/**
	 * Whether the other list holds every element of this one.
	 */
	public boolean within(ListValue other) {
		// An empty list is within any list.
		return select(other, false).elements.isEmpty();
	}

	/**
	 * Gives the real parts of the elements.
	 */
	public double[] getReals() {
		double[] reals = new double[elements.size()];
		for (int i = 0; i < reals.length; i++) {
			// Imaginary parts are dropped.
			reals[i] = elements.get(i).getReal();
		}
		return reals;
	}

	/**
	 * Gives the real parts of the elements for a statistic that needs at least one.
	 */
	public double[] getReals(Operation source) throws EvaluationException {
		if (elements.isEmpty()) {
			throw new EvaluationException(source, R.string.execute_empty_list);
		}
		return getReals();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (int i = 0; i < elements.size(); i++) {
			text.append(i > 0 ? "," : "").append(elements.get(i));
		}
		return text.append('}').toString();
	}
}

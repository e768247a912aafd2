/*
 * Holds a rectangular grid of ComplexValue cells whose size is fixed when it is built. Cells are
 * filled with setElement and stay null until set, and toString brackets each row on its own.
 */
package com.syrenex.graphing.formula.value;

/**
 * A matrix of complex numbers, shown as [[1,2][3,4]].
 */
public class MatrixValue extends Value {
	private final ComplexValue[][] elements;

	public MatrixValue(int rows, int columns) {
		elements = new ComplexValue[rows][columns];
	}

	public int getRows() {
		return elements.length;
	}

	public int getColumns() {
		// A matrix with no rows reports zero columns, since there is no first row to measure.
		return elements.length == 0 ? 0 : elements[0].length;
	}

	public ComplexValue getElement(int row, int column) {
		return elements[row][column];
	}

	public void setElement(int row, int column, ComplexValue value) {
		elements[row][column] = value;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("[");
		for (ComplexValue[] row : elements) {
			text.append('[');
			for (int column = 0; column < row.length; column++) {
				// Each row is written in its own brackets with no comma between rows, so a 2×2
				// matrix prints as [[1,2][3,4]].
				text.append(column > 0 ? "," : "").append(row[column]);
			}
			text.append(']');
		}
		return text.append(']').toString();
	}
}

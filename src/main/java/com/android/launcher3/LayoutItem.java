package com.android.launcher3;

/** A child of a row or column, with the cell data it was given (null: none). */
public interface LayoutItem extends Measurable {
    LayoutCell getCell();
}

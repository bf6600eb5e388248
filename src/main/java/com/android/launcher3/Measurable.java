package com.android.launcher3;

/** Something that measures itself within constraints, giving what can then be placed. */
public interface Measurable {
    MeasuredItem measure(Constraints constraints);
}

package com.android.launcher3;

/** A modifier that changes how what it wraps is measured and placed. */
public interface LayoutModifier extends ContextElement {
    MeasuredItem measure(Measurable measurable, Constraints constraints);
}

package com.android.launcher3;

/** The composition a sub-composition is made under (the composer that runs it). */
public interface CompositionParent {
}

package com.android.launcher3;

/** Decides whether a state's new value counts as a change. */
public interface Policy {
    boolean equivalent(Object a, Object b);
}

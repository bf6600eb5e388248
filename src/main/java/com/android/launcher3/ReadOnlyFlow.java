package com.android.launcher3;

/** Collects from a replay flow without letting the collector emit into it. */
public final class ReadOnlyFlow extends DelegatingFlow {
    public ReadOnlyFlow(ReplayFlow replay) {
        super(replay);
    }
}

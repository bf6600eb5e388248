package com.android.launcher3;

/** A named line (a baseline, say) that a measured item may report a position for. */
public final class AlignmentLine {
    public final String name;

    public AlignmentLine(String name) {
        this.name = name;
    }
}

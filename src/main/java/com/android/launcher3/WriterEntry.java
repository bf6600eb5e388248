package com.android.launcher3;

import java.util.ArrayList;

/** One entry of a writer, filled after it was added. */
public final class WriterEntry {
    public final ArrayList<Object> values = new ArrayList<>();
}

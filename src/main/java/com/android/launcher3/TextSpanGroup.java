/*
 * Pairs an int type with a span list; a null list is rejected, and a given list is stored as is,
 * not copied.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextSpanGroup {

    public final int type;
    public final List spans;

    public TextSpanGroup(int type, List spans) {
        Intrinsics.checkNotNullParameter(spans, "spans");
        this.type = type;
        this.spans = spans;
    }
}

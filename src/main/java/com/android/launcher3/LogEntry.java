/*
 * Immutable log tag and message pair: a null tag throws at construction, while message may be
 * null.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class LogEntry {
    public final String tag;
    public final String message;

    public LogEntry(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.message = message;
    }
}

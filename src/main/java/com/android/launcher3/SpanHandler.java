package com.android.launcher3;

/** Makes the spans that mark emoji in a text. */
public final class SpanHandler {
}

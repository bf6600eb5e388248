package com.android.launcher3;

/** One emoji's glyph data: its code point and flags (bit 4: the text already shows it, leave it). */
public final class FilterOptions {
    public final int codePoint;
    public final int flags;

    public FilterOptions(int codePoint, int flags) {
        this.codePoint = codePoint;
        this.flags = flags;
    }
}

package com.android.launcher3;

public final class PreviewConstants {
    /** The scale a preview is drawn at, leaving a tenth of it as padding. */
    public static final float PADDING = 0.9f;

    private PreviewConstants() {}
}

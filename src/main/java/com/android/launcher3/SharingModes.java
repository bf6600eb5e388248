package com.android.launcher3;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingModes {
    /** Starts at once and never stops. */
    public static final SharingMode defaultMode = new SharingMode(SharingStarted.Companion.getEagerly());

    private SharingModes() {
    }
}

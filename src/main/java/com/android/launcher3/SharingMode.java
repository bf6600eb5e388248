package com.android.launcher3;

import kotlinx.coroutines.flow.SharingStarted;

/** When a shared flow starts collecting its upstream. */
public final class SharingMode {
    public final SharingStarted started;

    public SharingMode(SharingStarted started) {
        this.started = started;
    }
}

package com.android.launcher3;

import android.view.View;

/** Makes magnifiers for a view. */
public interface PlatformMagnifierFactory {
    /** Whether a made magnifier can change its zoom. */
    boolean getCanUpdateZoom();

    PlatformMagnifier create(MagnifierStyle style, View view, Density density, float zoom);
}

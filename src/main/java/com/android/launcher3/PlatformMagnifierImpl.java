/*
 * Passes show and dismiss calls straight through to a wrapped platform Magnifier.
 */
package com.android.launcher3;

import android.widget.Magnifier;

/** The platform magnifier. */
public final class PlatformMagnifierImpl implements PlatformMagnifier {
    public final Magnifier magnifier;

    public PlatformMagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(float sourceX, float sourceY) {
        // The source coordinates reach Magnifier.show unchanged, so they are relative to the view
        // the magnifier was made for.
        magnifier.show(sourceX, sourceY);
    }

    @Override
    public void dismiss() {
        magnifier.dismiss();
    }
}

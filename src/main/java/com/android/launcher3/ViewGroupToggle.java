/*
 * Tracks an animation's state changes and switches layout suppression on the view group:
 * suppression is turned on when the animation resumes and off on pause, cancel or end. After a
 * cancel, the paused flag makes end skip a second unsuppress. End also unregisters this listener
 * from the chain passed in.
 */
package com.android.launcher3;

import android.view.ViewGroup;

public final class ViewGroupToggle extends StateListenerAdapter {
    public final ViewGroup viewGroup;
    public boolean paused = false;

    public ViewGroupToggle(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onPause() {
        CoroutineResultKt.suppressLayout(this.viewGroup, false);
    }

    @Override
    public void onResume() {
        CoroutineResultKt.suppressLayout(this.viewGroup, true);
    }

    @Override
    public void onCancel() {
        CoroutineResultKt.suppressLayout(this.viewGroup, false);
        this.paused = true;
    }

    @Override
    public void onEnd(ListenerHost chain) {
        // After a cancel, layout is already unsuppressed, so the call is repeated only if no
        // cancel happened.
        if (!this.paused) {
            CoroutineResultKt.suppressLayout(this.viewGroup, false);
        }
        // Removing itself here keeps a finished animation from driving this view group again.
        chain.removeListener(this);
    }
}

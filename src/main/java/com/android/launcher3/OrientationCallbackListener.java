/*
 * Runs a stored callback whenever the orientation listener reports a change, ignoring the reported
 * angle. As with any OrientationEventListener, no events arrive until enable() is called.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationCallbackListener extends OrientationEventListener {
    public final Runnable callback;

    public OrientationCallbackListener(Context context, OrientationCallback orientationCallback) {
        super(context);
        this.callback = orientationCallback;
    }

    @Override
    public final void onOrientationChanged(int i) {
        this.callback.run();
    }
}

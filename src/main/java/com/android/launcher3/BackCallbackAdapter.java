package com.android.launcher3;

import android.window.OnBackInvokedCallback;

/** Passes a predictive back gesture's end on to the listener (mode 0). */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int mode;
    public final BackInvokedListener listener;

    public BackCallbackAdapter(int mode, BackInvokedListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onBackInvoked() {
        listener.invoke();
    }
}

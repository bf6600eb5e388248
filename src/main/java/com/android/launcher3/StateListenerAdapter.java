package com.android.launcher3;

/** Told of a running change's pause, resume, cancel and end; by default none of them matters. */
public abstract class StateListenerAdapter {
    public void onPause() {
    }

    public void onResume() {
    }

    public void onCancel() {
    }

    public void onEnd(ListenerHost host) {
    }
}

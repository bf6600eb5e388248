package com.android.launcher3;

/** What a state listener listens to. */
public interface ListenerHost {
    void addListener(StateListenerAdapter listener);

    void removeListener(StateListenerAdapter listener);
}

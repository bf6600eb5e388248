package com.android.launcher3;

/** Answers a request on the thread mode asks for. */
public interface Dispatcher {
    Object dispatch(DispatchMode mode, Options options);
}

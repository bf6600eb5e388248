/*
 * Exposes one shared dispatcher, made by wrapping the base instance at class initialization.
 */
package com.android.launcher3;

public abstract class DispatcherHolder {
    public static final DispatcherWrapper dispatcher;

    static {
        DispatcherBase base = DispatcherBase.INSTANCE;
        dispatcher = new DispatcherWrapper(base);
    }
}

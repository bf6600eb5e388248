/*
 * One shared main-thread dispatcher, built when the class loads.
 */
package com.android.launcher3;

public final class UiDispatcherHolder {
    public static final TaskDispatcher dispatcher = new UiDispatcher();

    private UiDispatcherHolder() {
    }
}

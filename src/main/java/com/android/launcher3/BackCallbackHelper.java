/*
 * A stateless singleton that wraps a listener as a platform OnBackInvokedCallback and registers or
 * unregisters callbacks on an OnBackInvokedDispatcher. Both methods take Object parameters and
 * cast them, so another dispatcher or callback type throws ClassCastException.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(BackInvokedListener backInvokedListener) {
        Intrinsics.checkNotNullParameter(backInvokedListener, "onBackInvoked");
        return new BackCallbackAdapter(0, backInvokedListener);
    }

    /**
     * i is passed straight through as the dispatcher's priority for this callback.
     */
    public final void register(Object obj, int i, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "dispatcher");
        Intrinsics.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(i, (OnBackInvokedCallback) obj2);
    }

    /**
     * Removal only works for the same callback instance that was registered.
     */
    public final void unregister(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "dispatcher");
        Intrinsics.checkNotNullParameter(obj2, "callback");
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}

/*
 * Declares a binder interface with one callback that takes no arguments and returns nothing.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface RemoteVoidCallback extends IInterface {
    void onCallback();
}

/*
 * Single-method contract for passing a KeyEvent on and returning a boolean outcome.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}

package com.android.launcher3;

import android.view.View;

/**
 * The launcher's own name for a listener of key events that no view handled.
 */
public interface UnhandledKeyEventListener extends View.OnUnhandledKeyEventListener {
}

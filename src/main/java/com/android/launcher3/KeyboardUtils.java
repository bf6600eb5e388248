/*
 * Hides the soft keyboard of the window with the given token; with no input method service or a
 * null token, nothing happens.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}

/*
 * Receives the smartspace typeface once it is loaded or replaced.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface SmartspaceTypefaceCallback {
    void onSmartspaceTypefaceLoaded(Typeface typeface);
}

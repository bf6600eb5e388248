/*
 * A no-argument function whose default getClassSimpleName2 returns invoke()'s result.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

public interface BackInvokedListener extends Function0<Object> {
    default Object getClassSimpleName2() {
        return invoke();
    }
}

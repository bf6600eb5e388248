/*
 * An Extras whose map starts with a copy of another Extras' entries, or of ExtrasDefaults.EMPTY
 * when built with no argument.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasCopy extends Extras {
    public ExtrasCopy(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        this.map.putAll(extras.map);
    }

    public ExtrasCopy() {
        this(ExtrasDefaults.EMPTY);
    }
}

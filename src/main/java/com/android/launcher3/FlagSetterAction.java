/*
 * Zero-argument function that writes TRUE or FALSE into the given listener's flag and returns
 * Unit; the value depends only on the mode fixed at construction.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetterAction extends Lambda implements Function0 {
    public final PackageChangeListener flag;
    public final int mode;

    /**
     * Mode never changes after construction, so each instance writes the same value on every call.
     */
    public FlagSetterAction(PackageChangeListener flag, int mode) {
        super(0);
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PackageChangeListener flag = this.flag;
        int currentMode = this.mode;
        // Both outer branches run the same inner switch: mode 0 stores TRUE, and any other value
        // (for example 1 or -1) stores FALSE.
        switch (currentMode) {
            case 0:
                switch (currentMode) {
                    case 0:
                        flag.set(Boolean.TRUE);
                        break;
                    default:
                        flag.set(Boolean.FALSE);
                        break;
                }
                return unit;
            default:
                switch (currentMode) {
                    case 0:
                        flag.set(Boolean.TRUE);
                        break;
                    default:
                        flag.set(Boolean.FALSE);
                        break;
                }
                return unit;
        }
    }
}

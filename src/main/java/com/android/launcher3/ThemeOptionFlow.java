package com.android.launcher3;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A colour that an on/off option turns on: the main colour while the option is on, 0 (none)
 * while it is off. Mode 0 also takes an opacity percentage.
 */
public final class ThemeOptionFlow extends DelegatingFlow {
    public final LauncherPrefs prefs;
    public final int mode;

    public ThemeOptionFlow(CombinedFlow combined, LauncherPrefs prefs, int mode) {
        super(FlowKt.map(combined, (value, continuation) -> {
            Object[] values = (Object[]) value;
            int color = ((ThemeColors) values[0]).mainColor;
            if (!((Boolean) values[1])) {
                return 0;
            }
            if (mode == 0) {
                return ColorMath.withAlpha(color, (int) (((Number) values[2]).intValue() * 2.55));
            }
            return color;
        }));
        this.prefs = prefs;
        this.mode = mode;
    }
}

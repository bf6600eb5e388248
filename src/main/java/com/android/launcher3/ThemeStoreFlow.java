package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A view of the theme store. Mode 21 turns the combined [seed, colour mode, accent] values into
 * ThemeColors; over that, 11 skips repeats, 16 gives the current colours only and 14 only the
 * changes after them.
 */
public final class ThemeStoreFlow extends DelegatingFlow implements SharedSourceHolder {
    public final int mode;

    public ThemeStoreFlow(FlowSource upstream, int mode) {
        super(view(upstream, mode));
        this.mode = mode;
    }

    private static Flow<?> view(FlowSource upstream, int mode) {
        switch (mode) {
            case 21:
                return FlowKt.map(upstream, (value, continuation) -> {
                    Object[] values = (Object[]) value;
                    return ThemeColors.from(values[0], values[1], values[2]);
                });
            case 11:
                return FlowKt.distinctUntilChanged(upstream);
            case 16:
                return FlowKt.take(upstream, 1);
            case 14:
                return FlowKt.drop(upstream, 1);
            default:
                throw new IllegalArgumentException("no theme store view " + mode);
        }
    }
}

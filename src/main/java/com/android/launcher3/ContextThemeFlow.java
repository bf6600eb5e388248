package com.android.launcher3;

import android.content.Context;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The theme's main (kind 0) or secondary (kind 1) colour while enabled; while disabled, the
 * context's secondary text colour.
 */
public final class ContextThemeFlow extends DelegatingFlow {
    public final boolean enabled;
    public final Context context;
    public final int kind;

    public ContextThemeFlow(ThemeStoreFlow store, boolean enabled, Context context, int kind) {
        super(FlowKt.map(store, (value, continuation) -> {
            ThemeColors colors = (ThemeColors) value;
            if (!enabled) {
                return ThemeColors.resolveColor(context, android.R.attr.textColorSecondary, 0);
            }
            return kind == 0 ? colors.mainColor : colors.secondaryColor;
        }));
        this.enabled = enabled;
        this.context = context;
        this.kind = kind;
    }
}

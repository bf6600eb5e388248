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
        super(FlowKt.map(store, (value, continuation) -> ThemeColors.tint((ThemeColors) value, enabled, context, kind)));
        this.enabled = enabled;
        this.context = context;
        this.kind = kind;
    }
}

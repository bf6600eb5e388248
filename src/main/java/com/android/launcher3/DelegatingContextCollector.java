package com.android.launcher3;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each ThemeColors on as the theme's mainColor while enabled; while disabled, as the
 * context's secondary text colour.
 */
public final class DelegatingContextCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final boolean enabled;
    public final Context context;

    public DelegatingContextCollector(FlowCollector<Object> downstream, boolean enabled, Context context) {
        this.downstream = downstream;
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        int color = enabled ? ((ThemeColors) value).mainColor
                : ThemeColors.resolveColor(context, android.R.attr.textColorSecondary, 0);
        return downstream.emit(color, continuation);
    }
}

package com.android.launcher3;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each ThemeColors on as the theme's mainColor (or, for a ForwardingContextCollector, its
 * secondaryColor) while enabled; while disabled, as the context's secondary text colour.
 */
public class DelegatingContextCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final boolean enabled;
    public final Context context;
    private final int kind;

    public DelegatingContextCollector(FlowCollector<Object> downstream, boolean enabled, Context context) {
        this(downstream, enabled, context, 0);
    }

    protected DelegatingContextCollector(FlowCollector<Object> downstream, boolean enabled, Context context, int kind) {
        this.downstream = downstream;
        this.enabled = enabled;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return downstream.emit(ThemeColors.tint((ThemeColors) value, enabled, context, kind), continuation);
    }
}

package com.android.launcher3;

import android.content.Context;

import kotlinx.coroutines.flow.FlowCollector;

/** A DelegatingContextCollector that hands on the theme's secondaryColor while enabled. */
public final class ForwardingContextCollector extends DelegatingContextCollector {
    public ForwardingContextCollector(FlowCollector<Object> downstream, boolean enabled, Context context) {
        super(downstream, enabled, context, 1);
    }
}

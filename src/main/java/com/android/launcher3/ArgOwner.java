package com.android.launcher3;

/** The body of an ArgInvoker composable: composes with its helper, reader, modifier and callbacks. */
public interface ArgOwner {
    void compose(Arguments composer, ArgHelper helper, ArgReader reader, ContextElement modifier, ContextKey[] callbacks);
}

package com.android.launcher3;

/** A click handler that hands its variant to the scope it was made for. */
public final class ScopedContentLambda extends ContentLambda {
    public ScopedContentLambda(int variant, ContextKey scope) {
        super(variant, scope);
    }
}

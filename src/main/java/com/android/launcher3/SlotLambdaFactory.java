package com.android.launcher3;

public final class SlotLambdaFactory {
    private SlotLambdaFactory() {}

    /** A click handler for scope, stored in the slot just read so the next pass reuses it. */
    public static Object create(int variant, ContextKey scope, Arguments composer) {
        ScopedContentLambda handler = new ScopedContentLambda(variant, scope);
        composer.updateValue(handler);
        return handler;
    }
}

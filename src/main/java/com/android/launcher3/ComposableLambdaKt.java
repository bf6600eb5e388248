package com.android.launcher3;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** A new composable lambda for block under key; unlike ComposeCache.getOrCreate it is not shared. */
    public static StyleSpec composableLambdaInstance(int key, Object block, boolean tracked) {
        return new StyleSpec(key, tracked, block);
    }
}

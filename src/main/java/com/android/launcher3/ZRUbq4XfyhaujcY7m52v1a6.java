package com.android.launcher3;

/** Hands an overscroll's remaining fling on to the list that is the current refling target. */
public final class ZRUbq4XfyhaujcY7m52v1a6 {
    public final Targets PhQcvsRv7M0mytRfuF;

    public ZRUbq4XfyhaujcY7m52v1a6(Targets targets) {
        this.PhQcvsRv7M0mytRfuF = targets;
    }

    public static boolean xOvyVt3eG01rJlwc8fqKQfNQXC0(ZRUbq4XfyhaujcY7m52v1a6 outer,
            BuF10hQSdeMetl3QFQFxvFP5n animation, CciYBJTjOszDZeOCU target, int direction,
            ReflingRunnable$onPull$1$1 scroll) {
        return target.onRefling(animation.velocity, direction, scroll);
    }

    public static final class Targets {
        public CciYBJTjOszDZeOCU current;

        public CciYBJTjOszDZeOCU KfDt2BWBA71Z6hltr() {
            return current;
        }
    }
}

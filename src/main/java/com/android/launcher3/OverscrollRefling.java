package com.android.launcher3;

/** Hands an overscroll's remaining fling on to the list that is the current refling target. */
public final class OverscrollRefling {
    public final Targets targets;

    public OverscrollRefling(Targets targets) {
        this.targets = targets;
    }

    public static boolean refling(OverscrollRefling outer,
            AnimationScope animation, ReflingTarget target, int direction,
            ReflingScrollBy scroll) {
        return target.onRefling(animation.velocity, direction, scroll);
    }

    public static final class Targets {
        public ReflingTarget current;

        public ReflingTarget getCurrent() {
            return current;
        }
    }
}

package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;

/** An icon shape drawn as a path, which can morph its clip path between two bounds. */
public abstract class PathShape {
    public abstract void addToPath(Path path);

    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(Rect startRect,
            Rect endRect, float endRadius, Path path);
}

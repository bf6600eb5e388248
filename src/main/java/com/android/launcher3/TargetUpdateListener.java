/*
 * Animator update callback that branches on variant: 0 reapplies a ButtonDropTarget's colour
 * matrix to its icon and redraws it, and any other value copies the animator's current Float into
 * a FadeTarget view's alpha.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrixColorFilter;

public final class TargetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final Object target;

    public TargetUpdateListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) obj;
                // The matrix is read on every frame and wrapped in a new filter, so changes made
                // to mMatrix while the animation runs appear on screen.
                buttonDropTarget.mIcon.setColorFilter(new ColorMatrixColorFilter(buttonDropTarget.mMatrix));
                buttonDropTarget.invalidate();
                return;
            default:
                FadeTarget fadeTarget = (FadeTarget) obj;
                // Dereferences the target so that a null target fails immediately.
                fadeTarget.getClass();
                // Requires a Float-valued animator, such as one from ValueAnimator.ofFloat; any
                // other value type fails this cast.
                fadeTarget.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}

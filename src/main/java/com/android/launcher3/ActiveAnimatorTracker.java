/*
 * Keeps a shared registry of running animators. Each animator is added to
 * ActiveAnimators.animators when it starts, and removed when it ends or is cancelled.
 */
package com.android.launcher3;

import android.animation.Animator;

public final class ActiveAnimatorTracker implements Animator.AnimatorListener {
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ActiveAnimators.animators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only the key matters here, so the value stored is null.
        ActiveAnimators.animators.put(animator, null);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ActiveAnimators.animators.remove(animator);
    }
}

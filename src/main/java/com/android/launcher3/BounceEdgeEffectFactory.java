/*
 * Gives every edge of a RecyclerView an effect that shifts the view's translationY rather than
 * drawing a glow. The bottom edge flips the sign so the list moves up; the other edges move it
 * down. A pull moves the view by a share of the container's height, a release animates it back to
 * zero with an overshoot, and a fling sets an offset from its velocity and then springs back. An
 * effect counts as finished only while the view is at rest.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * Edge effects that move the list itself with an overscroll and spring it back, instead of a glow.
 */
public final class BounceEdgeEffectFactory extends EdgeEffectFactory {
    /**
     * RecyclerView's constant for the bottom edge.
     */
    private static final int DIRECTION_BOTTOM = 3;
    private static final float PULL_FRACTION = 0.3f;
    private static final float FLING_FRACTION = 0.05f;

    public final AllAppsContainerView container;

    public BounceEdgeEffectFactory(AllAppsContainerView container) {
        this.container = container;
    }

    @Override
    public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        return new BounceEdgeEffect(view, direction == DIRECTION_BOTTOM ? -1 : 1);
    }

    private final class BounceEdgeEffect extends EdgeEffect {
        private final View view;
        private final int sign;

        BounceEdgeEffect(View view, int sign) {
            super(view.getContext());
            this.view = view;
            this.sign = sign;
        }

        @Override
        public void onPull(float deltaDistance, float displacement) {
            // Cancels a running spring-back so it does not fight the pull.
            view.animate().cancel();
            // For example, a delta of 0.1 on a 1000 px container moves the view 30 px.
            view.setTranslationY(view.getTranslationY()
                    + sign * deltaDistance * container.getHeight() * PULL_FRACTION);
        }

        @Override
        public void onRelease() {
            // Skips the animation when the view is already at rest.
            if (view.getTranslationY() != 0f) {
                view.animate().translationY(0f).setDuration(300L)
                        .setInterpolator(new OvershootInterpolator()).start();
            }
        }

        @Override
        public void onAbsorb(int velocity) {
            // For example, a velocity of 2000 sets a 100 px offset before the spring-back.
            view.setTranslationY(sign * velocity * FLING_FRACTION);
            onRelease();
        }

        @Override
        public boolean isFinished() {
            return view.getTranslationY() == 0f;
        }

        @Override
        public boolean draw(Canvas canvas) {
            // Returning false tells RecyclerView no further frames are needed for this effect.
            return false;
        }
    }
}

/*
 * Base for bottom panels that slide over the launcher's drag layer. open adds the view to the drag
 * layer when it has no parent, then slides shiftProgress to 0. close slides it to 1 and removes
 * the view at the end. Both go through slideTo, which cancels any running slide first, so the
 * latest call wins.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A panel that slides up from the bottom of the launcher. shiftProgress is how far it is slid
 * out: 0 fully shown, 1 hidden below the screen.
 */
public abstract class SlideInView extends LinearLayout {
    public static final int ACTION_OPEN = 1;
    public static final int ACTION_CLOSE = 2;
    public static final long SLIDE_DURATION = 267;

    public final LauncherAppState launcher;
    public float shiftProgress = 1f;
    public boolean isOpen;
    public ValueAnimator slideAnimator;

    public SlideInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        launcher = LauncherAppState.getInstance(context);
        setOrientation(VERTICAL);
    }

    public abstract void logWidgetEvent(int action);

    public void onProgressChanged(float progress) {
        shiftProgress = progress;
        // The translation is progress times the current height, so 1 moves the panel exactly one
        // height down from its bottom-gravity position.
        setTranslationY(progress * getHeight());
    }

    public void onResumed() {
    }

    public void open(boolean animate) {
        if (getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            launcher.dragLayer.addView(this, lp);
        }
        isOpen = true;
        logWidgetEvent(ACTION_OPEN);
        slideTo(0f, animate, this::onResumed);
    }

    /**
     * Slides the panel out and takes it off the launcher.
     */
    public void close(boolean animate) {
        if (!isOpen) {
            return;
        }
        isOpen = false;
        logWidgetEvent(ACTION_CLOSE);
        // The launcher UI returns to its normal state before the slide starts, so this happens
        // even if the slide is later cancelled.
        launcher.getUiController().updateState(UiController.NORMAL, 0);
        slideTo(1f, animate, () -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    private void slideTo(float target, boolean animate, Runnable onEnd) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (!animate) {
            onProgressChanged(target);
            onEnd.run();
            return;
        }
        // The slide starts from the current progress, so reversing mid-slide continues from where
        // the panel is instead of jumping.
        ValueAnimator va = ValueAnimator.ofFloat(shiftProgress, target);
        va.setDuration(SLIDE_DURATION);
        va.addUpdateListener(a -> onProgressChanged((Float) a.getAnimatedValue()));
        va.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // This is set when a newer slide cancels this one, so this slide's onEnd, such as
                // removing the view, is skipped.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only if it still points at this animator, leaving a newer
                // slide's animator in place.
                if (slideAnimator == animation) {
                    slideAnimator = null;
                }
                if (!cancelled) {
                    onEnd.run();
                }
            }
        });
        slideAnimator = va;
        va.start();
    }
}

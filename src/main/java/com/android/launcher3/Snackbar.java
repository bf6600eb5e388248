/*
 * A text view added to the launcher's container at the bottom center. show schedules a
 * SnackbarRunnable of variant 1 to run after duration. dismiss runs a SnackbarRunnable of variant
 * 0, either at once or after the view fades to transparent.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short message at the bottom of the launcher that goes away by itself; callback runs once it
 * is gone.
 */
public class Snackbar extends TextView {
    public static final long FADE_DURATION = 180;

    public final LauncherAppState parent;
    public Runnable callback;
    public boolean dismissing;

    public Snackbar(LauncherAppState parent, CharSequence text, Runnable callback) {
        super(parent);
        this.parent = parent;
        this.callback = callback;
        setText(text);
    }

    public static Snackbar show(LauncherAppState launcher, CharSequence text, long duration, Runnable onDismissed) {
        Snackbar snackbar = new Snackbar(launcher, text, onDismissed);
        launcher.container.addView(snackbar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        snackbar.postDelayed(new SnackbarRunnable(snackbar, 1), duration);
        return snackbar;
    }

    /**
     * Fades the snackbar out (or not, without animate) and then removes it.
     */
    public void dismiss(boolean animate) {
        // dismissing lets the body run only once; a second call while the view is fading or
        // already removed returns at once.
        if (dismissing) {
            return;
        }
        dismissing = true;
        SnackbarRunnable remove = new SnackbarRunnable(this, 0);
        if (!animate) {
            remove.run();
            return;
        }
        // The fade lasts FADE_DURATION ms, and removal waits for its end.
        animate().alpha(0f).setDuration(FADE_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove.run();
            }
        }).start();
    }
}

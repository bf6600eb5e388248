/*
 * Runnable that performs one of two snackbar actions, chosen by an integer. Action 0 removes the
 * snackbar from its parent container, then runs its callback if one is set; any other value
 * dismisses it.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarRunnable implements Runnable {
    // Selects which action run() performs.
    public final int action;
    public final Snackbar snackbar;

    public SnackbarRunnable(Snackbar snackbar, int action) {
        this.action = action;
        this.snackbar = snackbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Snackbar snackbar = this.snackbar;
        switch (i) {
            case 0:
                // The view is removed before the callback runs, so the callback already sees the
                // snackbar detached.
                snackbar.parent.container.removeView(snackbar);
                Runnable runnable = snackbar.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                // Throws right away if snackbar is null, before dismiss(true) is reached.
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                snackbar.dismiss(true);
                return;
        }
    }
}

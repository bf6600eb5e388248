package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread; the immediate one runs it at once when already there.
 */
public final class UiDispatcher extends TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final UiDispatcher immediate;
    private final boolean isImmediate;

    public UiDispatcher() {
        isImmediate = false;
        immediate = new UiDispatcher(true);
    }

    private UiDispatcher(boolean isImmediate) {
        this.isImmediate = isImmediate;
        immediate = this;
    }

    @Override
    public void execute(Runnable command) {
        if (isImmediate && Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            MAIN.post(command);
        }
    }
}

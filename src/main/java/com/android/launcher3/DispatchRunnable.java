package com.android.launcher3;

/**
 * A hand-off to the main thread; kind 3 reports a dead binder to its listener.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((BinderDeathListener) target).onBinderDied();
                break;
            default:
                ((Runnable) target).run();
                break;
        }
    }
}

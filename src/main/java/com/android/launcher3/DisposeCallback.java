package com.android.launcher3;

/** An effect's end (variant 1, the only one): disposes the composition it holds. */
public final class DisposeCallback implements Runnable {
    private final CompositionHandle composition;

    public DisposeCallback(int variant, CompositionHandle composition) {
        this.composition = composition;
    }

    @Override
    public void run() {
        composition.dispose();
    }
}

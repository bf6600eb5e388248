package com.android.launcher3;

/** What composable code calls on the composition it runs in. */
public interface UiComposer {
    void startGroup(int key);

    void endGroup(boolean changed);

    Object consume(UiLocal local);
}

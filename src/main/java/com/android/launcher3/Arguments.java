package com.android.launcher3;

/**
 * What composable code calls on the composition it runs in: groups, remembered slots, change
 * checks and skipping.
 */
public interface Arguments extends UiComposer {
    Arguments startRestartGroup(int key);

    RestartScope endRestartGroup();

    Object nextSlot();

    void updateValue(Object value);

    boolean changed(Object value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(boolean value);

    boolean skipping();

    void skipToGroupEnd();
}

package com.android.launcher3;

import kotlinx.coroutines.internal.Symbol;

/**
 * The marker a claimed flow slot holds.
 */
public final class SlotStates {
    public static final Symbol NONE = new Symbol("NONE");

    private SlotStates() {
    }
}

package com.android.launcher3;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The shortcut picker's rows; observers collect flow and see each list set as a whole.
 */
public final class ShortcutStore {
    private final MutableStateFlow<List<ShortcutItem>> state = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public List<ShortcutItem> getValue() {
        return state.getValue();
    }

    public void setValue(List<ShortcutItem> rows) {
        state.setValue(rows);
    }

    public StateFlow<List<ShortcutItem>> getFlow() {
        return state;
    }
}

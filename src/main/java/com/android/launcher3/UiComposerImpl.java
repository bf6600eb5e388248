package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Tracks the open groups of a composition, the locals provided to it and the values remembered in
 * each group.
 */
public final class UiComposerImpl implements UiComposer {
    public final HashMap<UiLocal, Object> provided = new HashMap<>();
    public final HashMap<String, Object> remembered = new HashMap<>();
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();

    public void provide(UiLocal local, Object value) {
        provided.put(local, value);
    }

    @Override
    public void startGroup(int key) {
        groups.push(key);
    }

    @Override
    public void endGroup(boolean changed) {
        if (groups.isEmpty()) {
            throw new IllegalStateException("endGroup without startGroup");
        }
        groups.pop();
    }

    @Override
    public Object consume(UiLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue.get();
    }

    /** The value remembered under key in the current group, made by factory the first time. */
    public Object remember(Object key, java.util.function.Supplier<Object> factory) {
        String slot = groups + "/" + key;
        Object value = remembered.get(slot);
        if (value == null) {
            value = factory.get();
            remembered.put(slot, value);
        }
        return value;
    }
}

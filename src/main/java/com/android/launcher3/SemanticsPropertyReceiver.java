package com.android.launcher3;

import java.util.HashMap;

/** What semantics are set on: a value per key. */
public final class SemanticsPropertyReceiver {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public Object get(SemanticsKey key) {
        return values.get(key);
    }
}

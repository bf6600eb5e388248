package com.android.launcher3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map read by composition: each change counts as a modification and writes its version state,
 * so groups that read the map recompose.
 */
public final class StateMap {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public final MutableStateHolder version = new MutableStateHolder(0);
    public int modification;

    public Object get(Object key) {
        version.getValue();
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        changed();
        return old;
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        changed();
        return old;
    }

    private void changed() {
        modification++;
        version.setValue(modification);
    }

    /** Iterates entries (kind 0), keys (1) or values (other) over the map as it is now. */
    public StateMapViewIterator iterator(int kind) {
        version.getValue();
        return new StateMapViewIterator(this, new ArrayList<Map.Entry<Object, Object>>(map.entrySet()).iterator(), kind);
    }
}

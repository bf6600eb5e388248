/*
 * An entry copied from the state-map iterator's last handed-out entry; setting its value writes
 * through to the map as a counted change.
 */
package com.android.launcher3;

import java.util.Map;

/** The entry a state-map iterator handed out; setValue writes through to the map. */
public final class StateMapEntry implements Map.Entry<Object, Object> {
    public final StateMap map;
    public final Object key;
    public Object value;

    public StateMapEntry(StateMapIterator iterator) {
        this.map = iterator.map;
        this.key = iterator.nextEntry.getKey();
        this.value = iterator.nextEntry.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        // Goes through put, so the modification count rises and an open iterator's remove then
        // throws.
        map.put(key, newValue);
        return old;
    }
}

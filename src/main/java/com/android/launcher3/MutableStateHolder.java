/*
 * Holds one value. Each read made while a composition is running records the anchor of the current
 * group. A write of a value that is not equivalent stores it, invalidates each recorded group,
 * forgets those groups and then runs the listeners.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A state a composition reads and anyone writes: a write of a different value invalidates the
 * groups that read it and tells the listeners.
 */
public class MutableStateHolder implements Result {
    private Object value;
    private final ArrayList<ComposerImpl.Anchor> readers = new ArrayList<>();
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl composer = ComposerImpl.current();
        if (composer != null) {
            ComposerImpl.Anchor anchor = composer.currentGroup().anchor;
            // Each anchor is stored once, so a group that reads the value many times is
            // invalidated only once per change.
            if (!readers.contains(anchor)) {
                readers.add(anchor);
            }
        }
        return value;
    }

    public void setValue(Object newValue) {
        if (equivalent(value, newValue)) {
            return;
        }
        value = newValue;
        for (ComposerImpl.Anchor anchor : readers) {
            anchor.group.invalidate();
        }
        // The readers are cleared, so a later write invalidates only the groups that read the
        // value again after this one.
        readers.clear();
        // Looping over a copy lets a listener add listeners without causing a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    /**
     * Subclasses can change what counts as no change. By default, values that Objects.equals finds
     * equal are skipped, including two nulls.
     */
    protected boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }
}

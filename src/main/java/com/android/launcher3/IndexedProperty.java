/*
 * A Property whose get and set dispatch on index. Any index other than 21 throws
 * IllegalArgumentException from both.
 */
package com.android.launcher3;

import android.util.Property;

/** An animatable property; index picks the object and field: 21 is a ScrimAnimator's progress. */
public final class IndexedProperty extends Property<Object, Object> {
    public final int index;

    public IndexedProperty(Class type, String name, int index) {
        super(type, name);
        this.index = index;
    }

    @Override
    public Object get(Object object) {
        switch (index) {
            case 21:
                // Reads the field directly, while set goes through setProgress.
                return ((ScrimAnimator) object).progress;
            default:
                throw new IllegalArgumentException("no property " + index);
        }
    }

    @Override
    public void set(Object object, Object value) {
        switch (index) {
            case 21:
                ((ScrimAnimator) object).setProgress(((Number) value).floatValue());
                break;
            default:
                throw new IllegalArgumentException("no property " + index);
        }
    }
}

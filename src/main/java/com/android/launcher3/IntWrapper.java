/*
 * Mutable serializable int holder whose toString prints only the number.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}

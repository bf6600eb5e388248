/*
 * Checks each header name and value, then appends them in call order to one flat list. build hands
 * the list to Headers as a name, value, name, value array. A repeated name adds another pair
 * rather than replacing the earlier one.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects header fields; a name may be added several times.
 */
public final class HeaderSink {
    private final List<String> namesAndValues = new ArrayList<>();

    public HeaderSink add(String name, String value) {
        if (name == null || name.isEmpty() || name.indexOf(':') >= 0 || name.indexOf('\n') >= 0) {
            throw new IllegalArgumentException("Unexpected header name: " + name);
        }
        if (value == null || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
            throw new IllegalArgumentException("Unexpected value for header " + name + ": " + value);
        }
        namesAndValues.add(name);
        // Only the value is trimmed; the name is stored exactly as given, for example " gzip " is
        // stored as "gzip".
        namesAndValues.add(value.trim());
        return this;
    }

    public Headers build() {
        return new Headers(namesAndValues.toArray(new String[0]));
    }
}

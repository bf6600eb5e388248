/*
 * Static helpers for hashing, non-null argument checks, combining context elements, key tests and
 * color text.
 */
package com.android.launcher3;

public final class JobUtils {
    private JobUtils() {
    }

    public static int hashInto(String value, int accumulated, int multiplier) {
        // With accumulated 0, value "a" (hash 97) and multiplier 31, this gives 3007.
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static void checkArgument(int ordinal, String name) {
        // Zero is the one value that throws; checkNotNullEnum runs the same check.
        if (ordinal == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullEnum(int ordinal, String name) {
        checkArgument(ordinal, name);
    }

    public static ContextElement plusElement(ContextElement first, ContextElement second) {
        return new CombinedElement(first, second);
    }

    public static boolean hasKey(ContextElement element, ContextKey key) {
        // True only when the key returns Boolean.TRUE; null or any other result gives false.
        return Boolean.TRUE.equals(key.invoke(element));
    }

    public static void appendWithSuffix(long color, StringBuilder sb, String suffix) {
        sb.append(android.graphics.Color.valueOf(color));
        sb.append(suffix);
    }
}

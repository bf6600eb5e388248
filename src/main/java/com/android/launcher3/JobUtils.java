package com.android.launcher3;

import kotlin.jvm.functions.Function2;

public final class JobUtils {
    private JobUtils() {
    }

    public static int hashInto(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static void checkArgument(int ordinal, String name) {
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
        return Boolean.TRUE.equals(key.invoke(element));
    }

    public static void appendWithSuffix(long color, StringBuilder sb, String suffix) {
        sb.append(android.graphics.Color.valueOf(color));
        sb.append(suffix);
    }

    private static final class CombinedElement implements ContextElement {
        private final ContextElement first;
        private final ContextElement second;

        CombinedElement(ContextElement first, ContextElement second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public <R> R fold(R initial, Function2<Object, Object, Object> operation) {
            return second.fold(first.fold(initial, operation), operation);
        }

        @Override
        public ContextElement plus(ContextElement other) {
            return plusElement(this, other);
        }

        @Override
        public boolean containsKey(ContextKey key) {
            return first.containsKey(key) || second.containsKey(key);
        }
    }
}

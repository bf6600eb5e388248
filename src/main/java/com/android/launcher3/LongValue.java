/*
 * A named long setting with a default, looked up by name through ServiceLocator2.
 */
package com.android.launcher3;

public final class LongValue {
    public static final LongValue flag = new LongValue("long_flag", 0L);

    public final String name;
    public final long defaultValue;

    public LongValue(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        Object value = ServiceLocator2.instance.get().get(name);
        // Any Number found is converted with longValue. A missing entry or a non-numeric value
        // yields defaultValue, so a returned value is always a boxed Long.
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }
}

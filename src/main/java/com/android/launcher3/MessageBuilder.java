package com.android.launcher3;

/**
 * A message builder started from its message type's default instance.
 */
public class MessageBuilder {
    public final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) {
        if (defaultInstance == null) {
            throw new NullPointerException("defaultInstance");
        }
        this.defaultInstance = defaultInstance;
    }

    public Object build() {
        return defaultInstance;
    }
}

/*
 * Equality and hash follow the held string, so equal texts match as map keys or set members.
 */
package com.android.launcher3;

/** Text as an editor holds it. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}

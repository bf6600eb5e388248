package com.android.launcher3;

/** What an editor shows: its text and the selection (start and end packed as x, y). */
public final class EditorValue {
    public final StyledText payload;
    public final long selection;

    public EditorValue(StyledText payload, long selection) {
        this.payload = payload;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditorValue && ((EditorValue) other).payload.equals(payload)
                && ((EditorValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return payload.hashCode() * 31 + Long.hashCode(selection);
    }
}

package com.android.launcher3;

/**
 * The name a member is written under; the JSON name is held in {@code attached}.
 */
public final class Name {
    public final String attached;

    public Name(String attached) {
        if (attached == null) {
            throw new NullPointerException("name");
        }
        this.attached = attached;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).attached.equals(attached);
    }

    @Override
    public int hashCode() {
        return attached.hashCode();
    }

    @Override
    public String toString() {
        return "Name{" + attached + "}";
    }
}

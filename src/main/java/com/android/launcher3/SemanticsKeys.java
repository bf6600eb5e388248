package com.android.launcher3;

public final class SemanticsKeys {
    /** The key of the flag property (index 5 of the property table). */
    public static final SemanticsKey FLAG = new SemanticsKey("flag");

    private SemanticsKeys() {}
}

package com.android.launcher3;

public abstract class KeyConstants {
    /**
     * Both specs are created once when the class loads, each with false as the last argument.
     */
    public static final KeyedBlock primaryKey = ComposeCache.createSpec(180057677, KeyKind.PRIMARY, false);
    public static final KeyedBlock secondaryKey = ComposeCache.createSpec(940656187, SecondaryKeyKind.SECONDARY, false);
}

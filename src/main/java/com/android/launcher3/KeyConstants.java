/*
 * Two shared StyleSpec constants, each fetched from ComposeCache once at class initialisation
 * under a fixed numeric key.
 */
package com.android.launcher3;

public abstract class KeyConstants {
    public static final StyleSpec primaryKey = ComposeCache.getOrCreate(180057677, KeyKind.PRIMARY, false);
    public static final StyleSpec secondaryKey = ComposeCache.getOrCreate(940656187, SecondaryKeyKind.SECONDARY, false);
}

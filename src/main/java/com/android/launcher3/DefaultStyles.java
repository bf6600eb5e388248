/*
 * Two StyleSpec constants, each fetched once from ComposeCache under its own key when the class
 * loads.
 */
package com.android.launcher3;

public abstract class DefaultStyles {
    public static final StyleSpec defaultTint = ComposeCache.getOrCreate(1883496370, SettingValues.DEFAULT, false);
    public static final StyleSpec disabledTint = ComposeCache.getOrCreate(1750630083, SecondaryKeyKind.DISABLED, false);
}

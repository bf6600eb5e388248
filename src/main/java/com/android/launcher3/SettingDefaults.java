/*
 * Holds three StyleSpec constants built once at class load through ComposeCache.getOrCreate, each
 * from a fixed integer and a setting key.
 */
package com.android.launcher3;

public abstract class SettingDefaults {
    public static final StyleSpec primaryFontIdSetting = ComposeCache.getOrCreate(-953789234,
            KeyKind.PRIMARY_FONT, false);
    public static final StyleSpec textStyleSetting = ComposeCache.getOrCreate(-543178868,
            KeyKind.TEXT_STYLE, false);
    public static final StyleSpec fontResetSetting = ComposeCache.getOrCreate(771165671,
            SettingValues.FONT_RESET, false);
}

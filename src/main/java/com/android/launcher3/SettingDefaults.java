package com.android.launcher3;

/**
 * Shared setting specs, each built once when the class is initialized.
 */
public abstract class SettingDefaults {
    public static final AnimationSpec primaryFontIdSetting = SpecFactory.create(-953789234,
            KeyKind.PRIMARY_FONT, false);
    public static final AnimationSpec textStyleSetting = SpecFactory.create(-543178868,
            KeyKind.TEXT_STYLE, false);
    public static final AnimationSpec fontResetSetting = SpecFactory.create(771165671,
            SettingValues.FONT_RESET, false);
}

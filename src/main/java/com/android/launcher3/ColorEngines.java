package com.android.launcher3;

public final class ColorEngines {
    private ColorEngines() {
    }

    /** An engine with the settings that initColorEngine put in ColorEngine's statics. */
    public static ColorEngine create() {
        if (!ColorEngine.available) {
            throw new MissingClassError();
        }
        return new ColorEngine(ColorEngine.scale, ColorEngine.followSystem, ColorEngine.darkModeCheck);
    }
}

package com.android.launcher3;

import android.content.Context;

import androidx.biometric.BiometricManager;

import java.util.LinkedHashMap;

/** Asks the device's biometric service whether the user can authenticate. */
public final class BiometricHelper {
    /** The prompts in progress, by title, so one request does not open a second prompt. */
    public static final LinkedHashMap<String, Object> cache = new LinkedHashMap<>();

    private BiometricHelper() {
    }

    /** BiometricManager's answer: 0 when a biometric is enrolled, 11 when none is, 12 without hardware. */
    public static int canAuthenticate(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.BIOMETRIC_WEAK);
    }
}

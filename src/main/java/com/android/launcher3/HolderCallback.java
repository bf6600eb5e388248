package com.android.launcher3;

import androidx.biometric.BiometricPrompt;

/** The caller's answer to a biometric prompt. */
public interface HolderCallback extends BiometricPrompt.AuthenticationCallback {
}

package com.android.launcher3;

/** A settings screen that can show the biometric prompt. */
public class SettingsActivity extends androidx.activity.ComponentActivity {
}

package com.android.launcher3;

/** A settings screen that can show the biometric prompt. */
public class AnCUgsTJAnNEwN extends androidx.activity.sNbtkuj9KKr5XeTRXiaCmmbF6mG {
}

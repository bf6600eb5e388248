package com.android.launcher3;

/** A screen that an action can close, or hand a value to when it is a {@link ValueReceiver}. */
public abstract class ActionTarget extends androidx.activity.ComponentActivity {
}

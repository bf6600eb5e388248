/*
 * Enumerates four input commands: start and stop input, show and hide the keyboard.
 */
package com.android.launcher3;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}

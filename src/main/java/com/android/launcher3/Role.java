package com.android.launcher3;

/** The role an element plays for accessibility (button, checkbox...), by its number. */
public record Role(int value) {
}

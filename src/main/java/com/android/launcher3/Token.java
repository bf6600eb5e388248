package com.android.launcher3;

/** An opaque value no caller may hand over. */
public interface Token {
}

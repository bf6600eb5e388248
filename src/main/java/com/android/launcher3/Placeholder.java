package com.android.launcher3;

/** A slot argument that callers leave null. */
public interface Placeholder {
}

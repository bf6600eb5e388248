package com.android.launcher3;

/**
 * A source that several collectors share.
 */
public interface SharedSourceHolder extends SourceHolder {
}

package com.android.launcher3;

/**
 * The scope a content body runs in; handed to the body and to the handles it disposes.
 */
public interface ContentScope {
}

package com.android.launcher3;

/** What an argument check names as the owner. */
public interface Owner {
}

package com.android.launcher3;

/** An element of a vector drawing: a path or a group of them. */
public abstract class PathBase {
}

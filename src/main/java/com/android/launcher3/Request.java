package com.android.launcher3;

/** A request a dispatcher answers. */
public interface Request {
}

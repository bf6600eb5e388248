package com.android.launcher3;

/** Reads the value an ArgInvoker body shows. */
public interface ArgReader {
    Object read();
}

package com.android.launcher3;

/** What a draw scope draws on. */
public interface DrawCanvas {
}

package com.android.launcher3;

/** The composable content of a vector image, composed with its viewport's width and height. */
public interface VectorContent {
    void invoke(float viewportWidth, float viewportHeight, Arguments composer, int changed);
}

package com.android.launcher3;

/**
 * Makes the transition shown when an image request's result arrives.
 */
public interface TransformFactory {
    DefaultTransformFactory DEFAULT = new DefaultTransformFactory();
}

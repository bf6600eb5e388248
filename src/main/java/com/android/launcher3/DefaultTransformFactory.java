package com.android.launcher3;

/**
 * No transition: the result is shown at once.
 */
public final class DefaultTransformFactory implements TransformFactory {
}

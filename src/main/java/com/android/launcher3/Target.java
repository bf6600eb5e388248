/*
 * A single call taking a composable's name, tree, flags, options, marker, seven override lambdas,
 * factory, apply context, composition and content, then the composer and the changed, changed1 and
 * defaults ints.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/** A composable with its settings, callbacks and content, composed by call(). */
public interface Target {
    void call(String name, Function2 tree, boolean anchorMovable, boolean pausable, Options options, Marker marker,
            boolean anchoringSkipsChanges, Function2 override, Function2 override1, Function2 override2,
            Function2 override3, Function2 override4, Function2 override5, Function2 override6,
            CompositionFactory factory, Dispatcher applyContext, ResponseHandler composition, Function2 content,
            Arguments composer, int changed, int changed1, int defaults);
}

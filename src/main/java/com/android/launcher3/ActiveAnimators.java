/*
 * Keeps one process-wide, synchronized map keyed weakly by animator, so an entry drops once its
 * animator is otherwise unreachable.
 */
package com.android.launcher3;

import android.animation.Animator;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ActiveAnimators {
    public static final Map<Animator, Object> animators = Collections.synchronizedMap(new WeakHashMap<>());

    private ActiveAnimators() {
    }
}

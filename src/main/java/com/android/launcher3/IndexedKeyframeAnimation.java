package com.android.launcher3;

import java.util.List;

/** The keyframe animation that types 1, 3 and 4 share; index tells them apart (0 for type 1). */
public final class IndexedKeyframeAnimation extends KeyframeAnimation {
    public final int index;

    public IndexedKeyframeAnimation(int index, List keyframes) {
        super(keyframes);
        this.index = index;
    }
}

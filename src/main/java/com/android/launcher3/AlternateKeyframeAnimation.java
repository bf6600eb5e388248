package com.android.launcher3;

import java.util.List;

/** Type 5: runs through the keyframes in the first half of the progress and back in the second. */
public final class AlternateKeyframeAnimation extends KeyframeAnimation {
    public AlternateKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(float progress) {
        return super.getValue(progress <= 0.5f ? progress * 2 : 2 - progress * 2);
    }
}

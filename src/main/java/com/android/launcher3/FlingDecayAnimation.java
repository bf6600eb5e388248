/*
 * Runs a fling's decay: animateDecay bundles the float argument, this handler and the fling scope
 * into a FlingDecayTask and runs it under the stored duration scale.
 */
package com.android.launcher3;

public final class FlingDecayAnimation implements FlingHandler {
    public final DecaySpec flingDecay;
    public final DurationScale motionDurationScale;

    public FlingDecayAnimation(DecaySpec decaySpec) {
        // The duration scale is always the default one, because the constructor does not let
        // callers supply their own.
        DefaultDurationScale motionScale = MotionScales.DEFAULT;
        this.flingDecay = decaySpec;
        this.motionDurationScale = motionScale;
    }

    @Override
    public final Object animateDecay(FlingScope flingScope, float f, SuspendCallback callback) {
        FlingDecayTask task = new FlingDecayTask(f, this, flingScope, null);
        return ContextRunner.runIn(this.motionDurationScale, task, callback);
    }
}

package com.android.launcher3;

/**
 * Scrolls a fling's scope frame by frame (16 ms of play time divided by the duration scale) along
 * the decay, until the decay ends or the scope stops taking the scroll; gives the velocity left.
 */
public final class FlingDecayTask {
    public static final long FRAME_MILLIS = 16;

    public final float initialVelocity;
    public final FlingDecayAnimation owner;
    public final FlingScope scope;
    public final Object state;

    public FlingDecayTask(float initialVelocity, FlingDecayAnimation owner, FlingScope scope, Object state) {
        this.initialVelocity = initialVelocity;
        this.owner = owner;
        this.scope = scope;
        this.state = state;
    }

    public Float run(DurationScale scale) {
        DecaySpec decay = owner.flingDecay;
        long duration = decay.durationMillis(initialVelocity);
        float factor = scale.getScaleFactor();
        float done = 0f;
        long time = 0;
        while (time < duration) {
            time = factor == 0f ? duration : Math.min(duration, time + (long) Math.max(1, FRAME_MILLIS / factor));
            float target = decay.valueAt(time, initialVelocity);
            float delta = target - done;
            float consumed = scope.scrollBy(delta);
            done += consumed;
            if (Math.abs(delta - consumed) > 0.5f) {
                return decay.velocityAt(time, initialVelocity);
            }
        }
        return duration == 0 ? initialVelocity : 0f;
    }
}

package com.android.launcher3;

/**
 * Exponential decay: velocity falls as e^(friction * t) and the animation ends once it is below
 * the threshold (pixels per second).
 */
public final class DecaySpec {
    public final float friction;
    public final float velocityThreshold;

    public DecaySpec(float frictionMultiplier, float velocityThreshold) {
        this.friction = -4.2f * frictionMultiplier;
        this.velocityThreshold = velocityThreshold;
    }

    /** The distance covered after millis. */
    public float valueAt(long millis, float velocity) {
        return velocity / friction * ((float) Math.exp(friction * millis / 1000f) - 1f);
    }

    public float velocityAt(long millis, float velocity) {
        return velocity * (float) Math.exp(friction * millis / 1000f);
    }

    public long durationMillis(float velocity) {
        if (Math.abs(velocity) <= velocityThreshold) {
            return 0;
        }
        return (long) (1000 * Math.log(velocityThreshold / Math.abs(velocity)) / friction);
    }
}

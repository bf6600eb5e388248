package com.android.launcher3;

/** A running float animation, seen from its frame callback: value, velocity, and a way to stop it. */
public final class AnimationScope {
    public float value;
    public float velocity;
    public boolean running = true;

    public AnimationScope(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object getValue() {
        return value;
    }

    public Object getVelocity() {
        return velocity;
    }

    public void cancelAnimation() {
        running = false;
    }
}

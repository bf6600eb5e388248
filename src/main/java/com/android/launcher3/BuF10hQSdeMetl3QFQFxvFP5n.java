package com.android.launcher3;

/** A running float animation, seen from its frame callback: value, velocity, and a way to stop it. */
public final class BuF10hQSdeMetl3QFQFxvFP5n {
    public float value;
    public float velocity;
    public boolean running = true;

    public BuF10hQSdeMetl3QFQFxvFP5n(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public Object xOvyVt3eG01rJlwc8fqKQfNQXC0() {
        return value;
    }

    public Object X4QxyR9r8iZzZHPatQzYHF() {
        return velocity;
    }

    public void PhQcvsRv7M0mytRfuF() {
        running = false;
    }
}

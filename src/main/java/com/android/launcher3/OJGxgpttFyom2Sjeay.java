package com.android.launcher3;

/** A delegated semantics property: its name. */
public final class OJGxgpttFyom2Sjeay {
    public final String name;

    public OJGxgpttFyom2Sjeay(String name) {
        this.name = name;
    }
}

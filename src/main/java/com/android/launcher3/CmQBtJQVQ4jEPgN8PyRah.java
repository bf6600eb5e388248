package com.android.launcher3;

/** How a magnifier looks: its size in dp (packed floats). */
public final class CmQBtJQVQ4jEPgN8PyRah {
    /** The platform's default magnifier. */
    public static final CmQBtJQVQ4jEPgN8PyRah KfDt2BWBA71Z6hltr = new CmQBtJQVQ4jEPgN8PyRah(GKQ2VRdc2EOlFQwV.X4QxyR9r8iZzZHPatQzYHF);

    public final long xOvyVt3eG01rJlwc8fqKQfNQXC0;

    public CmQBtJQVQ4jEPgN8PyRah(long size) {
        this.xOvyVt3eG01rJlwc8fqKQfNQXC0 = size;
    }
}

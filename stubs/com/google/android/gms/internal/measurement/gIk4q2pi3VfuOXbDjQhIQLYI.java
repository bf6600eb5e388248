// Stand-in for a Play services measurement message: its static factory gives the default instance.
package com.google.android.gms.internal.measurement;

public final class gIk4q2pi3VfuOXbDjQhIQLYI {
    private static final gIk4q2pi3VfuOXbDjQhIQLYI DEFAULT_INSTANCE = new gIk4q2pi3VfuOXbDjQhIQLYI();

    public static gIk4q2pi3VfuOXbDjQhIQLYI xGLXk6uYSRuKswYUqdflz6Ni() {
        return DEFAULT_INSTANCE;
    }
}

package com.android.launcher3;

public final class otruuCMZkafdPkPno6JWN7S4Nng0 {
    /** The delegated semantics properties, by index. */
    public static final OJGxgpttFyom2Sjeay[] PhQcvsRv7M0mytRfuF = {
            new OJGxgpttFyom2Sjeay("property0"), new OJGxgpttFyom2Sjeay("property1"),
            new OJGxgpttFyom2Sjeay("property2"), new OJGxgpttFyom2Sjeay("property3"),
            new OJGxgpttFyom2Sjeay("property4"), new OJGxgpttFyom2Sjeay("flag")
    };

    private otruuCMZkafdPkPno6JWN7S4Nng0() {}
}

package com.android.launcher3;

import java.util.List;

public final class FlagDefaults {
    public static final List<LongValue> flags = List.of(LongValue.flag);

    private FlagDefaults() {
    }
}

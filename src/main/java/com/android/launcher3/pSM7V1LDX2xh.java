package com.android.launcher3;

public final class pSM7V1LDX2xh {
    /** The key of the flag property (index 5 of the property table). */
    public static final SemanticsKey MsRr4uAOyBI2lMCA9 = new SemanticsKey("flag");

    private pSM7V1LDX2xh() {}
}

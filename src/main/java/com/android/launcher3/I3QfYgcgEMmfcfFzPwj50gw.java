package com.android.launcher3;

public final class I3QfYgcgEMmfcfFzPwj50gw {
    private I3QfYgcgEMmfcfFzPwj50gw() {
    }

    /** A new composable lambda for block under key; unlike ComposeCache.getOrCreate it is not shared. */
    public static StyleSpec Z1x4rn41wztMhyShnaJZ8v(int key, Object block, boolean tracked) {
        return new StyleSpec(key, tracked, block);
    }
}

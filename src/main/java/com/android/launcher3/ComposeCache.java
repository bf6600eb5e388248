package com.android.launcher3;

import android.content.Intent;

import java.util.HashMap;

/**
 * Cache of composable lambdas by key, and the base of an activity-result contract (the intent to
 * start with, and the parsed result).
 */
public abstract class ComposeCache {
    private static final HashMap<Integer, StyleSpec> INSTANCES = new HashMap<>();

    public static StyleSpec getOrCreate(int key, Object block, boolean tracked) {
        synchronized (INSTANCES) {
            StyleSpec spec = INSTANCES.get(key);
            if (spec == null) {
                spec = new StyleSpec(key, tracked, block);
                INSTANCES.put(key, spec);
            }
            return spec;
        }
    }

    /** The composable lambda remembered in the composition under key, running block. */
    public static Object cache(Arguments composer, int key, ContentLambda block) {
        composer.startGroup(key);
        Object slot = composer.nextSlot();
        StyleSpec spec;
        if (slot == SlotSentinels.EMPTY) {
            spec = new StyleSpec(key, true, block);
            composer.updateValue(spec);
        } else {
            spec = (StyleSpec) slot;
            spec.update(block);
        }
        composer.endGroup(false);
        return spec;
    }

    public abstract Intent createIntent(androidx.activity.ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}

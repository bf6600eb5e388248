package com.android.launcher3;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates the shared state map of the flag sources.
 */
public final class SourceState implements Callable<ConcurrentHashMap<String, Object>> {
    @Override
    public ConcurrentHashMap<String, Object> call() {
        return new ConcurrentHashMap<>();
    }
}

/*
 * Joins flows with kotlinx combine into one CombinedFlow that emits an array of the latest values,
 * in source order, whenever a source emits after each has emitted once.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static CombinedFlow combine(FlowSource first, FlowSource second) {
        return new CombinedFlow(FlowKt.combine(first, second,
                (a, b, continuation) -> new Object[]{a, b}));
    }

    public static CombinedFlow combine(FlowSource first, FlowSource second, FlowSource third) {
        return new CombinedFlow(FlowKt.combine(first, second, third,
                (a, b, c, continuation) -> new Object[]{a, b, c}));
    }

    public static CombinedFlow combine(FlowSource... sources) {
        if (sources.length == 3) {
            return combine(sources[0], sources[1], sources[2]);
        }
        if (sources.length == 2) {
            return combine(sources[0], sources[1]);
        }
        // For other counts at least one source is needed. The first source is mapped to
        // one-element arrays, then each next source is folded in by copying the array one longer,
        // e.g. four sources build [a], [a,b], [a,b,c], then [a,b,c,d].
        Flow<Object[]> combined = FlowKt.map(sources[0], (value, continuation) -> new Object[]{value});
        for (int i = 1; i < sources.length; i++) {
            combined = FlowKt.combine(combined, sources[i], (values, value, continuation) -> {
                Object[] next = java.util.Arrays.copyOf(values, values.length + 1);
                next[values.length] = value;
                return next;
            });
        }
        return new CombinedFlow(combined);
    }
}

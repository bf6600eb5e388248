package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    /** The size of the group at index in a table's groups: itself and every group inside it. */
    public static int groupSize(int[] groups, int index) {
        return groups[index * GroupTable.FIELDS + 1];
    }

    /** A state holding value, remembered in the current group and updated to value on each pass. */
    public static Result evaluate(LongBox value, ComposerImpl composer) {
        Object slot = composer.nextSlot();
        MutableStateHolder state;
        if (slot == SlotSentinels.EMPTY) {
            state = new MutableStateHolder(value);
            composer.updateValue(state);
        } else {
            state = (MutableStateHolder) slot;
            state.setValue(value);
        }
        return state;
    }

    /** The composition that sub-compositions made here are made under: the composer itself. */
    public static CompositionParent rememberCompositionContext(Arguments composer) {
        return (CompositionParent) composer;
    }

    /**
     * Remembers onDispose with key; when a later pass gives another key, the remembered onDispose
     * runs first, and it runs when its group leaves the composition.
     */
    public static void disposableEffect(Object key, Runnable onDispose, Arguments composer) {
        Object slot = composer.nextSlot();
        if (slot instanceof ComposerImpl.DisposableEffect previous) {
            if (Objects.equals(previous.key(), key)) {
                return;
            }
            previous.onDispose().run();
        }
        composer.updateValue(new ComposerImpl.DisposableEffect(key, onDispose));
    }

    /** Composes content with values provided to their locals. */
    public static void provideCurrent(ProvidedLocalValue[] values, Object content, Arguments composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startProviders(values);
        ((Function2) content).invoke(composerImpl, (changed >> 3) & 14);
        composerImpl.endProviders();
    }

    /**
     * The changed flags a restarted call passes on: for each argument, "different" becomes "same"
     * (the new value was already seen), "static" and "uncertain" stay; the other bits are kept.
     */
    public static int combineFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

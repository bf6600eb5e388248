package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/** A composition of its own, made under a parent, whose content builds into its applier's root. */
public final class CompositionHandle {
    public final NodeApplier applier;
    public final CompositionParent parent;
    private final ComposerImpl composer = new ComposerImpl();
    private boolean disposed;

    public CompositionHandle(NodeApplier applier, CompositionParent parent) {
        this.applier = applier;
        this.parent = parent;
    }

    /** Composes content, against what the last content left. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        composer.setContent(content);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
        composer.dispose();
    }
}

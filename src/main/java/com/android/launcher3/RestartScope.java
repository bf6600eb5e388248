package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * A restartable group of a composition: the block that composes it again, and whether a state it
 * read has changed since.
 */
public final class RestartScope {
    public final ComposerImpl.Group group;
    public Function2 block;

    RestartScope(ComposerImpl.Group group) {
        this.group = group;
    }

    public void updateScope(Function2 block) {
        this.block = block;
    }

    public boolean isInvalid() {
        return group.invalid;
    }
}

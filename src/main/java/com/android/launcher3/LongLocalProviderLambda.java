/*
 * Runs a content block with a LongBox of the timestamp provided through LocalProviders.current.
 * content picks one of three ways to pass the block on, chosen by the arity field, and first
 * returns early when the composer may skip this group. invoke only unpacks its two arguments and
 * calls content.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LongLocalProviderLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in content: 0, 1 or any other value. It is not the Lambda arity given to
     * super, which is always 2.
     */
    public final int arity;
    public final Function2 block;
    public final int flags;
    public final long timestamp;

    public LongLocalProviderLambda(long timestamp, Function2 block, int flags, int arity) {
        super(2);
        this.arity = arity;
        this.timestamp = timestamp;
        this.block = block;
        this.flags = flags;
    }

    public final void content(Arguments composer, int changed) {
        int arity = this.arity;
        Function2 block = this.block;
        int flags = this.flags;
        long timestamp = this.timestamp;
        switch (arity) {
            case 0:
                // Skips only when (changed & 11) == 2 and the composer reports skipping. For
                // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always
                // runs the block.
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.skipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                // The block is passed directly, with bits 12 and up of flags moved into the 112
                // mask and 8 added. For example, flags = 65536 gives (16 & 112) | 8 = 24.
                ComposeRuntime.provideCurrent(new ProvidedLocalValue[]{LocalProviders.current.provides(new LongBox(timestamp))}, block, composer, (flags >> 12) & 112 | 8);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.skipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                // The block is wrapped in a cached ContentLambda under a fixed key, and the fixed
                // value 56 is passed instead of a value derived from flags.
                ComposeRuntime.provideCurrent(new ProvidedLocalValue[]{LocalProviders.current.provides(new LongBox(timestamp))}, ComposeCache.cache(composer, -945978686, new ContentLambda(block, flags, 2)), composer, 56);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.skipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                // Same as arity 0 but shifts flags by 3. For example, flags = 128 gives (16 & 112)
                // | 8 = 24.
                ComposeRuntime.provideCurrent(new ProvidedLocalValue[]{LocalProviders.current.provides(new LongBox(timestamp))}, block, composer, (flags >> 3) & 112 | 8);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a Number or the cast throws; every arity returns Unit.INSTANCE.
        switch (this.arity) {
            case 0:
                content((Arguments) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                content((Arguments) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                content((Arguments) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}

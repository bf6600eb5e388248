/*
 * Compose body lambda that renders one of three content variants for a given scope, chosen by
 * resumeIndex. invoke forwards to invokeSuspend, which may skip work when nothing changed.
 * Otherwise it keeps a content lambda keyed on scope in the composer's slot and passes it to
 * ComposableContent.render.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackgroundLaunchLambda extends Lambda implements Function2 {
    /**
     * Selects the variant in both invoke and invokeSuspend; any value other than 0 or 1 falls to
     * the default branch.
     */
    public final int resumeIndex;
    /**
     * Key the stored content lambda is remembered against; when it changes, the lambda is rebuilt.
     */
    public final ContextKey scope;

    public BackgroundLaunchLambda(int i, ContextKey scope) {
        super(2);
        this.resumeIndex = i;
        this.scope = scope;
    }

    /**
     * Every branch does the same thing. host must be a ComposerImpl and flags a Number, or the
     * casts throw.
     */
    @Override
    public final Object invoke(Object host, Object flags) {
        switch (this.resumeIndex) {
            case 0:
                invokeSuspend((Arguments) host, ((Number) flags).intValue());
                return Unit.INSTANCE;
            case 1:
                invokeSuspend((Arguments) host, ((Number) flags).intValue());
                return Unit.INSTANCE;
            default:
                invokeSuspend((Arguments) host, ((Number) flags).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * handle must be a ComposerImpl, and i carries the change flags passed in by invoke.
     */
    public final void invokeSuspend(Arguments handle, int i) {
        SentinelValue empty = SlotSentinels.EMPTY;
        // Keeps bits 0, 1 and 3, and equals 2 only when bit 1 is set alone: i = 2 gives 2 and may
        // skip, while i = 3 gives 3 and always renders.
        int maskedFlags = i & 11;
        final ContextKey scope = this.scope;
        switch (this.resumeIndex) {
            case 0:
                if (maskedFlags == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) handle;
                    // Skipping happens only when the composer reports nothing to recompose; it
                    // then jumps to the group end and nothing is rendered.
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) handle;
                composerImpl2.startRestartGroup(1157296644);
                // The lambda is rebuilt when scope differs from the last composition or no value
                // was stored yet; otherwise the stored one is reused.
                boolean changed = composerImpl2.changed(scope);
                Object nextSlot = composerImpl2.nextSlot();
                // The factory stores the new slot value itself
                Object content = changed || nextSlot == empty ? SlotLambdaFactory.create(20, scope, composerImpl2) : nextSlot;
                composerImpl2.endGroup(false);
                // Only the content and the anchor argument differ between the three branches.
                ComposableContent.render((ContentLambda) content, null, false, null, null, null, null, null, null, ComposableAnchors.DEFAULT, composerImpl2, 805306368, 510);
                return;
            case 1:
                if (maskedFlags == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) handle;
                    if (composerImpl3.skipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) handle;
                composerImpl4.startRestartGroup(1157296644);
                boolean changed2 = composerImpl4.changed(scope);
                Object nextSlot2 = composerImpl4.nextSlot();
                // Same as case 0, but the factory builds variant 27.
                Object content2 = changed2 || nextSlot2 == empty ? SlotLambdaFactory.create(27, scope, composerImpl4) : nextSlot2;
                composerImpl4.endGroup(false);
                ComposableContent.render((ContentLambda) content2, null, false, null, null, null, null, null, null, LambdaHolder.INSTANCE, composerImpl4, 805306368, 510);
                return;
            default:
                if (maskedFlags == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) handle;
                    if (composerImpl5.skipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl6 = (ComposerImpl) handle;
                composerImpl6.startRestartGroup(1157296644);
                boolean changed3 = composerImpl6.changed(scope);
                Object nextSlot3 = composerImpl6.nextSlot();
                // Here the lambda is built directly, so it must be stored with updateValue for the
                // next composition to find it through nextSlot.
                if (changed3 || nextSlot3 == empty) {
                    nextSlot3 = new ScopedContentLambda(0, scope);
                    composerImpl6.updateValue(nextSlot3);
                }
                composerImpl6.endGroup(false);
                ComposableContent.render((ContentLambda) nextSlot3, null, false, null, null, null, null, null, null, ScopeConstants.DEFAULT_SCOPE, composerImpl6, 805306368, 510);
                return;
        }
    }
}

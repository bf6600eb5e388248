package com.android.launcher3;

/**
 * A restartable composable of eight arguments: each argument's changed bits (3 per argument from
 * bit 1: 01 same, 10 different) are worked out where the caller left them uncertain, the body is
 * skipped when every argument is the same and nothing forces it, and the group's restart lambda is
 * an ArgDispatcher holding the same arguments.
 */
public final class ArgInvoker {
    public static final int KEY = -1520432014;

    private ArgInvoker() {}

    public static void invoke(ArgOwner owner, ArgHelper helper, ContextElement modifier, ArgReader reader,
            ContextKey a, ContextKey b, ContextKey c, ContextKey d, Arguments composer, int changed, int mode) {
        Arguments arguments = composer.startRestartGroup(KEY);
        Object[] params = {owner, helper, modifier, reader, a, b, c, d};
        int dirty = changed;
        int skipMask = 1;
        int sameBits = 0;
        for (int i = 0; i < params.length; i++) {
            int shift = 1 + 3 * i;
            if ((changed & (3 << shift)) == 0) {
                dirty |= (arguments.changed(params[i]) ? 2 : 1) << shift;
            }
            skipMask |= 5 << shift;
            sameBits |= 1 << shift;
        }
        if ((dirty & skipMask) == sameBits && arguments.skipping()) {
            arguments.skipToGroupEnd();
        } else {
            owner.compose(arguments, helper, reader, modifier, new ContextKey[]{a, b, c, d});
        }
        RestartScope scope = arguments.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgDispatcher(owner, helper, modifier, reader, a, b, c, d, changed, mode, 0));
        }
    }
}

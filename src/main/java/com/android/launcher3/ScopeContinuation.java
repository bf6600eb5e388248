package com.android.launcher3;

/**
 * Two-argument suspend lambda bound to a WorkOwner. Each call builds a fresh copy that holds its
 * first argument as data.
 */
public final class ScopeContinuation extends HYz8JF6YPo1Og9oJRjRlybmKNW1 implements tCwsPbEPhXKmfMQccfsBxAJ8X4Jj {
    public Object data;
    public final WorkOwner scope;

    public ScopeContinuation(WorkOwner scope, KvwDWkIY1zIi4ocPb5tSB completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final KvwDWkIY1zIi4ocPb5tSB PhQcvsRv7M0mytRfuF(Object value, KvwDWkIY1zIi4ocPb5tSB completion) {
        ScopeContinuation continuation = new ScopeContinuation(scope, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object lCOY7kySP6OqCe1YZIyCeun(Object result) {
        yZopNjBUe2KEi8rLQy.g2CMEr38NkF(result);
        // Here data, set in PhQcvsRv7M0mytRfuF, is the scope passed along with a new
        // LaunchWorkBlock for the owner.
        QiaKH9eo5OXWUmiixYw0M launchScope = (QiaKH9eo5OXWUmiixYw0M) data;
        int mask = 1 | 0;
        return c3cr4Vubxge1ioBhJPxhSl2MTfG.LmMQOBg4lGbPss9ktHEEX3p(launchScope, null, 0, new LaunchWorkBlock(this.scope, null), 3);
    }

    @Override
    public final Object umeDfjcOdmnISsgC7v0(Object p1, Object p2) {
        return ((ScopeContinuation) this.PhQcvsRv7M0mytRfuF((QiaKH9eo5OXWUmiixYw0M) p1, (KvwDWkIY1zIi4ocPb5tSB) p2))
                .lCOY7kySP6OqCe1YZIyCeun(FkFOdy3CKzUcWLjOy.PhQcvsRv7M0mytRfuF);
    }

}

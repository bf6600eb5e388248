package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProtocolAction extends Lambda<Object> implements BackInvokedListener {
    public final int index;
    public final ActionTarget owner;

    public ApplicationProtocolAction(ActionTarget owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    /**
     * Both outer branches are identical. Index 0 finishes the owner; any other index casts the
     * owner to ValueReceiver, which throws ClassCastException if it isn't one. Always returns
     * Unit.INSTANCE.
     */
    @Override // com.android.launcher3.BackInvokedListener
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ActionTarget owner = this.owner;
        int i = this.index;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        ActionTargets.finish(owner);
                        break;
                    default:
                        ((ValueReceiver) owner).receive(result);
                        break;
                }
                return result;

            default:
                switch (i) {
                    case 0:
                        ActionTargets.finish(owner);
                        break;
                    default:
                        ((ValueReceiver) owner).receive(result);
                        break;
                }
                return result;
        }
    }
}

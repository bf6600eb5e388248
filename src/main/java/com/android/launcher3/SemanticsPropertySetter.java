/*
 * Shared stateless Function1 that, applied to a semantics receiver, sets its FLAG key to true and
 * returns Unit.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsPropertySetter extends Lambda implements Function1 {
    public static final SemanticsPropertySetter Instance = new SemanticsPropertySetter();

    public SemanticsPropertySetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
        // A null receiver fails this check and throws before anything is set.
        Intrinsics.checkNotNullParameter((Object) $this$semantics, "$this$semantics");
        DelegatedProperty[] properties = SemanticsProperties.delegatedProperties;
        // The property descriptor passed along is the entry at index 5 of
        // SemanticsProperties.delegatedProperties.
        SemanticsKeys.FLAG.setValue($this$semantics, properties[5], Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/*
 * Shared two-argument function that writes an int into a PrefsEditor, marks the value as set and
 * then fires the editor's change callback.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSizeAction extends Lambda implements Function2 {
    public static final SetSizeAction INSTANCE = new SetSizeAction();

    public SetSizeAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object target, Object argument) {
        PrefsEditor editor = (PrefsEditor) target;
        // A null argument throws NullPointerException here, before the editor null check below;
        // other argument types fail the cast with ClassCastException.
        int value = ((IntWrapper) argument).value;
        Intrinsics.checkNotNullParameter(editor, "$this$set");
        editor.value = value;
        editor.valueSet = true;
        editor.onValueChanged();
        return Unit.INSTANCE;
    }
}

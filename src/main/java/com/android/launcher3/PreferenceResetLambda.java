/*
 * A two-argument Kotlin function object that resets a PrefsEditor and returns Unit. It uses the
 * string argument only for a null check.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferenceResetLambda extends Lambda implements Function2 {
    public static final PreferenceResetLambda instance = new PreferenceResetLambda();

    public PreferenceResetLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefsEditor editor = (PrefsEditor) obj;
        String str = (String) obj2;
        // Both arguments are checked first, so a null editor or string throws before reset runs.
        Intrinsics.checkNotNullParameter(editor, "$this$set");
        Intrinsics.checkNotNullParameter(str, "it");
        editor.reset();
        return Unit.INSTANCE;
    }
}

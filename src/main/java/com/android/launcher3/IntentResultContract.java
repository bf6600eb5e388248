/*
 * An activity-result contract that launches the given Intent as it is. The returned data intent
 * and result code come back wrapped in an IntentResult.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class IntentResultContract extends ComposeCache {
    @Override
    public final Intent createIntent(androidx.activity.ComponentActivity context, Object obj) {
        // The input must already be an Intent, and another type throws ClassCastException before
        // the null checks.
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // The result code is not checked, so cancelled and successful results are wrapped alike.
        return new IntentResult(intent, i);
    }
}

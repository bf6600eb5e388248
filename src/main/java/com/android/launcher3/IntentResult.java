package com.android.launcher3;

import android.content.Intent;

/** What an activity started for a result sent back: its result code and data. */
public final class IntentResult {
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}

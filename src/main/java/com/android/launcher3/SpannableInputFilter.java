package com.android.launcher3;

import android.text.Spannable;
import android.text.SpannableString;

public final class SpannableInputFilter implements O8RvLFbwkqNXEtCOdgll3FY {
    public final SpanHandler handler;
    public LoN4g95VXpFyp98qdPz3jFvPBe5G1 spannable;

    public SpannableInputFilter(LoN4g95VXpFyp98qdPz3jFvPBe5G1 builder, SpanHandler spanHandler) {
        this.spannable = builder;
        this.handler = spanHandler;
    }

    @Override
    public final boolean PhQcvsRv7M0mytRfuF(CharSequence charSequence, int i, int i2, FilterOptions filterOptions) {
        // When flag bit 4 is set, this returns true without creating or marking any span.
        if ((filterOptions.flags & 4) > 0) {
            return true;
        }
        // The spannable is created lazily on the first marked range, so later ranges go onto the
        // same object. A Spannable input is not rewrapped in a SpannableString.
        if (this.spannable == null) {
            this.spannable = new LoN4g95VXpFyp98qdPz3jFvPBe5G1(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.handler.getClass();
        // 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and the span covers i to i2.
        this.spannable.setSpan(new SpanAction(filterOptions), i, i2, 33);
        return true;
    }

    @Override
    public final Object getResult() {
        return this.spannable;
    }
}

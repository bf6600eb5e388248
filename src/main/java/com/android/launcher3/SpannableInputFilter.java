/*
 * An emoji callback that marks each reported emoji range with a SpanAction span. On first use it
 * creates a ForwardingSpannable over the input, and getResult returns that spannable. The result
 * is null if nothing was marked and no spannable was passed in.
 */
package com.android.launcher3;

import android.text.Spannable;
import android.text.SpannableString;

public final class SpannableInputFilter implements EmojiProcessCallback {
    public final SpanHandler handler;
    public ForwardingSpannable spannable;

    public SpannableInputFilter(ForwardingSpannable builder, SpanHandler spanHandler) {
        this.spannable = builder;
        this.handler = spanHandler;
    }

    @Override
    public final boolean handleEmoji(CharSequence charSequence, int i, int i2, FilterOptions filterOptions) {
        // When the 4 bit of the flags is set, the emoji is left unmarked but processing continues.
        if ((filterOptions.flags & 4) > 0) {
            return true;
        }
        if (this.spannable == null) {
            // Reuses the input when it is already Spannable, and otherwise copies it into a
            // SpannableString.
            this.spannable = new ForwardingSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.handler.getClass();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
        // the span.
        this.spannable.setSpan(new SpanAction(filterOptions), i, i2, 33);
        return true;
    }

    @Override
    public final Object getResult() {
        return this.spannable;
    }
}

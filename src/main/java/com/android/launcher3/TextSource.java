/*
 * An immutable holder of the title, subtitle and negative text, plus an authenticators value that
 * ValueComputer.compute replaces with 255 when it is 0.
 */
package com.android.launcher3;

/** What the biometric prompt shows, and which authenticators it accepts. */
public final class TextSource {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence negativeText;
    public final int authenticators;

    public TextSource(CharSequence title, CharSequence subtitle, CharSequence negativeText, int authenticators) {
        this.title = title;
        this.subtitle = subtitle;
        this.negativeText = negativeText;
        this.authenticators = authenticators;
    }
}

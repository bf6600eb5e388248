package com.android.launcher3;

/**
 * Called for each emoji found in a text: the method gets the text, the emoji's start and end and
 * its glyph data and answers whether to go on; getResult gives what the pass built.
 */
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence charSequence, int start, int end, FilterOptions filterOptions);

    Object getResult();
}

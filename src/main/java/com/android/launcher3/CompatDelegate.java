/*
 * Passes each query about the committed content, its content URI, description and link URI,
 * straight on to the wrapped InputContentWrapper.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.net.Uri;

/** The committed content as the listener sees it. */
public final class CompatDelegate {
    public final InputContentWrapper impl;

    public CompatDelegate(InputContentWrapper impl) {
        this.impl = impl;
    }

    public Uri getContentUri() {
        return impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    public Uri getLinkUri() {
        return impl.getLinkUri();
    }
}

/*
 * Holds an InputContentInfo and passes each getter straight to it: the content URI, the clip
 * description and the link URI.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {
    public final InputContentInfo info;

    public InputContentWrapper(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}

/*
 * Wraps an input connection so that committed content is offered to a listener before the wrapped
 * connection sees it. On API 25 and later, non-null content info is wrapped in a CompatDelegate;
 * otherwise the listener receives null. If the listener returns true, the commit counts as
 * handled; otherwise it goes to the wrapped connection.
 */
package com.android.launcher3;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final CommitListener listener;

    public ContentCommitConnection(InputConnection parent, CommitListener listener) {
        // Passing false creates the wrapper as not mutable, so setTarget cannot swap the parent
        // connection later.
        super(parent, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CompatDelegate commitDelegate = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            commitDelegate = new CompatDelegate(new InputContentWrapper(inputContentInfo));
        }
        if (listener.onCommitContent(commitDelegate, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

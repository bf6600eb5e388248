package com.android.launcher3;

import android.os.Bundle;

/** Gets rich content (an image, a GIF...) that the keyboard commits; true when it took it. */
public interface CommitListener {
    boolean onCommitContent(CompatDelegate content, int flags, Bundle opts);
}

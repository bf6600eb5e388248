/*
 * Holds state for a single item. Plain fields carry flags and text, while title, subtitle, icon
 * and enabled values are published through MutableLiveData that is created on first set. Each
 * setter goes through postValue, so it can be called off the main thread, and getTitle and
 * getCount derive their values from the optional TextSource.
 */
package com.android.launcher3;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class LiveStateHolder extends AbstractHolder {
    public Executor executor;
    public int pendingCount = 0;
    public WeakReference weakOwner;
    public androidx.lifecycle.MutableLiveData badgeData;
    public boolean isChecked;
    public HolderCallback primaryCallback;
    public HolderCallback secondaryCallback;
    public TextSource source;

    public androidx.lifecycle.MutableLiveData titleData;
    public androidx.lifecycle.MutableLiveData subtitleData;
    public androidx.lifecycle.MutableLiveData descriptionData;
    public androidx.lifecycle.MutableLiveData summaryData;
    public androidx.lifecycle.MutableLiveData colorData;
    public androidx.lifecycle.MutableLiveData iconData;
    public androidx.lifecycle.MutableLiveData enabledData;
    public boolean isActive = true;
    public ValueHelper helper;
    public boolean isSelected;
    public ComposableContent contentBinding;

    public boolean isVisible;
    public CharSequence title;
    public boolean isLocked;
    public int retryCount = 0;
    public StyleSpec styleHolder;
    public boolean isAttached;
    public boolean isDirty;

    // Sets the value directly on the main thread, otherwise posts it
    public static void postValue(androidx.lifecycle.MutableLiveData liveData, Object obj) {
        // On the main thread setValue updates observers at once. Elsewhere postValue hands the
        // value to the main thread, so a read right after may still see the old value.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(obj);
        } else {
            liveData.postValue(obj);
        }
    }

    /**
     * An explicit title wins. Without one, a null source gives null, and a source whose title is
     * null gives the empty string.
     */
    public CharSequence getTitle() {
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            return charSequence;
        }
        TextSource source = this.source;
        if (source == null) {
            return null;
        }
        CharSequence charSequence2 = source.title;
        return charSequence2 == null ? "" : charSequence2;
    }

    /**
     * Returns 0 when there is no source; otherwise ValueComputer derives the count from the source
     * and styleHolder.
     */
    public int getCount() {
        if (this.source != null) {
            return ValueComputer.compute(this.source, this.styleHolder);
        }
        return 0;
    }

    public void setTitleResource(int i) {
        // Created on first use, so titleData stays null until a title resource is first set.
        if (this.titleData == null) {
            this.titleData = new androidx.lifecycle.MutableLiveData();
        }
        // The resource id is boxed and stored as an Integer, not as resolved text.
        postValue(this.titleData, i);
    }

    public void setIcon(IconSource iconSource) {
        if (this.iconData == null) {
            this.iconData = new androidx.lifecycle.MutableLiveData();
        }
        postValue(this.iconData, iconSource);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabledData == null) {
            this.enabledData = new androidx.lifecycle.MutableLiveData();
        }
        postValue(this.enabledData, enabled);
    }

    public void setSubtitle(CharSequence subtitle) {
        if (this.subtitleData == null) {
            this.subtitleData = new androidx.lifecycle.MutableLiveData();
        }
        postValue(this.subtitleData, subtitle);
    }
}

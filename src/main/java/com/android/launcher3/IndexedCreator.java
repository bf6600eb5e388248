/*
 * A Parcelable.Creator that dispatches on variant. Only variant 11 is handled: it builds a
 * FullSpanItem from the parcel, or a FullSpanItem array. Any other variant throws
 * IllegalStateException from both methods.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator shared by several parcelables; the variant picks which one it makes.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int variant;

    public IndexedCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (variant) {
            case 11:
                return new FullSpanItem(source);
            default:
                throw new IllegalStateException("Unknown creator variant " + variant);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (variant) {
            case 11:
                return new FullSpanItem[size];
            default:
                throw new IllegalStateException("Unknown creator variant " + variant);
        }
    }
}

/*
 * A Parcelable record holding a position, a gap direction, an unwanted-gap flag and an optional
 * gap array with one entry per span. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: position, gap direction, the flag as 1 or 0, the array length, then
 * the array itself.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Creator<FullSpanItem> CREATOR = new IndexedCreator(11);
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
    public int position;

    public FullSpanItem(Parcel in) {
        this.position = in.readInt();
        this.gapDir = in.readInt();
        // Only the value 1 reads as true, and any other int reads as false.
        this.hasUnwantedGapAfter = in.readInt() == 1;
        int gapsCount = in.readInt();
        // A count of 0 leaves gapPerSpan null. So an empty array that is written out comes back as
        // null.
        if (gapsCount > 0) {
            int[] gaps = new int[gapsCount];
            this.gapPerSpan = gaps;
            in.readIntArray(gaps);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDir);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        // Null and empty arrays both write a count of 0 and no array data.
        if (iArr == null || iArr.length <= 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(iArr.length);
            dest.writeIntArray(this.gapPerSpan);
        }
    }
}

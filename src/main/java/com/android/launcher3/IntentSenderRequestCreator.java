/*
 * Rebuilds an IntentSenderRequest from a parcel, reading the sender, the intent, the flags and the
 * flags mask. Each parcelable is read with its own class's loader.
 */
package com.android.launcher3;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what {@link IntentSenderRequest#writeToParcel} wrote, in the same order. */
public final class IntentSenderRequestCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final int version;

    public IntentSenderRequestCreator(int version) {
        this.version = version;
    }

    @Override
    public IntentSenderRequest createFromParcel(Parcel in) {
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
        Intent intent = in.readParcelable(Intent.class.getClassLoader());
        // Both ints are plain ints, so reading them in the wrong order would swap flags and
        // flagsMask without any error.
        int flags = in.readInt();
        int flagsMask = in.readInt();
        return new IntentSenderRequest(sender, intent, flags, flagsMask);
    }

    @Override
    public IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}

/*
 * Bundles an IntentSender, an optional fill-in Intent and two flag ints into a Parcelable; the
 * sender must be non-null at construction.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request holding an {@link IntentSender}, an optional fill-in {@link Intent}
 * and two flag values.
 */
public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new IntentSenderRequestCreator(1);

    public final IntentSender sender;

    public final Intent intent;
    public final int flags;
    public final int flagsMask;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flags, int flagsMask) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.sender = intentSender;
        this.intent = intent;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes sender, intent, flags and flagsMask in that order, so a reader must consume them in
     * the same order; a null intent is written as a null parcelable. this.flags is needed because
     * the parameter named flags shadows the field.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.sender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.flags);
        dest.writeInt(this.flagsMask);
    }
}

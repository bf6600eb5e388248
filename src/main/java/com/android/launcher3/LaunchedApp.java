/*
 * Immutable record of an app launch: a non-null name, a timestamp, an optional lastAppName, a uid
 * and an id. Equality, hashing and the string form all read the same five fields, so two records
 * with identical fields behave as the same key in hash-based collections.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchedApp {
    public final int id;
    public final String lastAppName;
    public final String name;
    public final long timestamp;
    public final int uid;

    public LaunchedApp(final int id, final String name, final long timestamp, final String lastAppName, final int uid) {
        // Only name is checked here; lastAppName may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.lastAppName = lastAppName;
        this.uid = uid;
    }

    /**
     * Sets id to 0; all other fields pass straight through.
     */
    public LaunchedApp(final String name, final long timestamp, final String lastAppName, final int uid) {
        this(0, name, timestamp, lastAppName, uid);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchedApp)) {
            return false;
        }
        LaunchedApp launchedApp = (LaunchedApp)o;
        // Intrinsics.areEqual compares with equals but allows either side to be null, so two null
        // lastAppName values match.
        return this.id == launchedApp.id
                && Intrinsics.areEqual(this.name, launchedApp.name)
                && this.timestamp == launchedApp.timestamp
                && Intrinsics.areEqual(this.lastAppName, launchedApp.lastAppName)
                && this.uid == launchedApp.uid;
    }

    @Override
    public final int hashCode() {
        // The hash grows field by field with multiplier 31. The timestamp is folded to its high
        // XOR low 32 bits, and a null lastAppName contributes 0.
        return ((JobUtils.hashInto(this.name,
                this.id * 31, 31)
                        + (int)(this.timestamp ^ this.timestamp >>> 32))
                * 31
                + ((this.lastAppName == null) ? 0 : this.lastAppName.hashCode()))
                * 31
                + this.uid;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LaunchedApp(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", lastAppName=");
        sb.append(this.lastAppName);
        sb.append(", uid=");
        // The builder, the uid and the closing ')' go to MiscUtils.appendIntChar, whose result
        // becomes the returned string.
        return MiscUtils.appendIntChar(sb, this.uid, ')');
    }
}

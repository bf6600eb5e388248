/*
 * A value object that pairs a Context with optional file overrides, with equality, hashing and a
 * string form over both fields. The context must be non-null, because all three methods call into
 * it. The overrides may be null, and two null overrides compare equal.
 */
package com.android.launcher3;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final FileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, FileOverrides fileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = fileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so only other FlagsContext instances can match.
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context)) {
                FileOverrides fileOverrides = this.hermeticFileOverrides;
                FileOverrides fileOverrides2 = flagsContext.hermeticFileOverrides;
                // Null overrides match only null, which keeps equals consistent with the hash's 0
                // for null.
                if (fileOverrides == null) {
                    if (fileOverrides2 == null) {
                        return true;
                    }
                } else if (fileOverrides.equals(fileOverrides2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Scrambles the context hash as (hash ^ 1000003) * 1000003, letting int overflow wrap. It
        // is then XORed with the overrides' hash, or with 0 when the overrides are null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        FileOverrides fileOverrides = this.hermeticFileOverrides;
        return (fileOverrides == null ? 0 : fileOverrides.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.hermeticFileOverrides + "}";
    }
}

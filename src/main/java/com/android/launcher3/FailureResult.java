/*
 * A failure work result whose output data is always the EMPTY instance. Equality and hashing use
 * only that output data and the exact class.
 */
package com.android.launcher3;

public final class FailureResult extends WorkResult {
    public final OutputData mOutputData = OutputData.EMPTY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so no other WorkResult type compares equal.
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.mOutputData.equals(((FailureResult) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the class name's hash to the output hash. Between two failures, only the
        // output hash can differ.
        return this.mOutputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}

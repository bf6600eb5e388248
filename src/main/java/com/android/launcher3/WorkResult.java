package com.android.launcher3;

/**
 * The result of one work run: a success with its output data, or a FailureResult.
 */
public class WorkResult {
    public final OutputData outputData;

    public WorkResult() {
        this(OutputData.EMPTY);
    }

    public WorkResult(OutputData outputData) {
        this.outputData = outputData;
    }

    public boolean isSuccess() {
        return !(this instanceof FailureResult);
    }
}

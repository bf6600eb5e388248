package com.android.launcher3;

/**
 * A task's data source; its sink receives the values handed on.
 */
public interface TaskDataSource {
    Sink sink();

    interface Sink {
        void accept(long value);
    }
}

/*
 * Runnable that delivers one stored long to a target, choosing how by an integer kind.
 */
package com.android.launcher3;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final DispatchTarget target;
    public final long value;

    public DispatchTask(DispatchTarget target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long value = this.value;
        DispatchTarget target = this.target;
        // Kind 0 hands the value straight to a DirectTarget. Any other kind, for example 1, treats
        // the target as a PendingTask, feeds the value to its data source's sink and then clears
        // pendingCall. A target of the wrong type makes the cast throw.
        switch (kind) {
            case 0:
                ((DirectTarget) target).accept(value);
                break;
            default:
                PendingTask task = (PendingTask) target;
                TaskDataSource dataSource = (TaskDataSource) task.dataSource;
                dataSource.sink().accept(value);
                task.pendingCall = null;
                break;
        }
    }
}

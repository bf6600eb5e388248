package com.android.launcher3;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final U65mRVmv6tv9MAQc target;
    public final long value;

    public DispatchTask(U65mRVmv6tv9MAQc target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long value = this.value;
        U65mRVmv6tv9MAQc target = this.target;
        // Kind 0 casts the target to one type and any other kind casts it to another, so the kind
        // must match the target's type.
        switch (kind) {
            case 0:
                ((QKPKbKjMd8) target).dqcLFyICcu9sWC(value);
                break;
            default:
                Bl92IgCO7KUgH0zdsWZ6O9N task = (Bl92IgCO7KUgH0zdsWZ6O9N) target;
                EdqHXXjocEdhZoUc dataSource = (EdqHXXjocEdhZoUc) task.MleDfDeROomfZD;
                dataSource.tJ2yVLkxj5iI6PnU5n5kiBwSm().xGLXk6uYSRuKswYUqdflz6Ni(value);
                // The field is cleared only after the value has reached the data source.
                task.W0ZTIGqZ4P4WcPJWHO = null;
                break;
        }
    }
}

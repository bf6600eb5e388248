package com.android.launcher3;

/**
 * A runnable posted for later; the variant picks what it does to its target.
 */
public final class DelayedAction implements Runnable {
    public final int variant;
    public final Object target;

    public DelayedAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        switch (variant) {
            case 7:
                // The picker's list shows the rows its add listener added.
                ((AppViewHolder) target).adapter.notifyDataSetChanged();
                break;
            default:
                throw new IllegalStateException("Unknown action variant " + variant);
        }
    }
}

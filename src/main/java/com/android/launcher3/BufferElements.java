package com.android.launcher3;

public final class BufferElements {
    private BufferElements() {
    }

    /** Closes an element that holds a resource; other elements need nothing. */
    public static void release(Object element) {
        if (element instanceof AutoCloseable) {
            try {
                ((AutoCloseable) element).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}

package com.android.launcher3;

/**
 * A task's data source; its sink receives the values handed on.
 */
public interface EdqHXXjocEdhZoUc {
    Sink tJ2yVLkxj5iI6PnU5n5kiBwSm();

    interface Sink {
        void xGLXk6uYSRuKswYUqdflz6Ni(long value);
    }
}

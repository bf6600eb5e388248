/*
 * Unchecked wrapper that rethrows an IOException raised while creating a shell.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ShellCreationException extends RuntimeException {


    public ShellCreationException(IOException cause) {
        super("Unable to create a shell!", cause);
    }
}

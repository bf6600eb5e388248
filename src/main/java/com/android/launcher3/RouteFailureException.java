package com.android.launcher3;

import java.io.IOException;

/**
 * A connection to the request's server could not be made.
 */
public final class RouteFailureException extends RuntimeException {
    public final IOException exception;

    public RouteFailureException(IOException exception) {
        super(exception);
        this.exception = exception;
    }
}

/*
 * Wraps a Status as a checked exception whose message is the status code, a colon and a space,
 * then the status message, or nothing when it is null.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status status;
    
    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
        this.status = status;
    }
}

/*
 * An immutable HTTP response: status code, reason message, Headers and a Resource body, as
 * returned by CALL_SERVER through the chain.
 */
package com.android.launcher3;

public final class HttpResponse {
    public final int code;
    public final String message;
    public final Headers headers;
    public final Resource body;

    public HttpResponse(int code, String message, Headers headers, Resource body) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }
}

/*
 * An immutable HTTP request: its method, URL string and Headers, as produced by
 * RequestBuilder.build.
 */
package com.android.launcher3;

public final class HttpRequest {
    public final String method;
    public final String url;
    public final Headers headers;

    public HttpRequest(String method, String url, Headers headers) {
        this.method = method;
        this.url = url;
        this.headers = headers;
    }
}

/*
 * Collects a method, a URL and headers, and build turns them into an HttpRequest.
 */
package com.android.launcher3;

/**
 * The request being built: its method, URL and header fields.
 */
public final class RequestBuilder {
    public final String method;
    public final HeaderSink headerSink = new HeaderSink();
    public String url;

    public RequestBuilder(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpRequest build() {
        // url can be reassigned after construction, so null is only caught here, at build time.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(method, url, headerSink.build());
    }
}

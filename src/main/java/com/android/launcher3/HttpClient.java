/*
 * Builds the request, wraps it in a new Exchange and sends it through a two-step chain:
 * ExchangeInterceptor first, then CALL_SERVER. The timeouts are copied into the chain, which
 * starts at index 0 with no session.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Runs a call through its interceptors: opening the exchange, then talking to the server.
 */
public final class HttpClient {
    /**
     * The last step never calls proceed. It wraps IOException in UncheckedIOException because
     * intercept declares no checked exceptions.
     */
    private static final Interceptor CALL_SERVER = chain -> {
        try {
            // chain.session must be non-null here, so the step before must proceed from a chain
            // that carries a session.
            chain.session.writeRequest(chain.request);
            return chain.session.readResponse();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    };

    public final boolean followRedirects;
    public final int connectTimeout;
    public final int readTimeout;

    public HttpClient(boolean followRedirects, int connectTimeout, int readTimeout) {
        this.followRedirects = followRedirects;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public HttpResponse execute(RequestBuilder builder) {
        HttpRequest request = builder.build();
        Exchange exchange = new Exchange(this, new ExchangeCodec(), false);
        return new InterceptorChain(exchange, List.of(ExchangeInterceptor.instance, CALL_SERVER), 0,
                null, builder, request, connectTimeout, readTimeout).proceed(request);
    }
}

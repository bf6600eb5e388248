/*
 * An immutable cursor over a call's interceptor list. Each proceed checks that an interceptor
 * remains at index. It then calls that interceptor with a copy of this chain, moved on by one and
 * carrying the given request, while the session and everything else carry over. An interceptor
 * continues the call by calling proceed on the chain it receives. The last one must answer without
 * proceeding, since going past the end throws.
 */
package com.android.launcher3;

import java.util.List;

/**
 * A call's interceptors from {@code index} on; proceed hands the request to the next one.
 */
public final class InterceptorChain {
    public final Exchange exchange;
    public final List<Interceptor> interceptors;
    public final int index;
    public final ExchangeSession session;
    public final RequestBuilder builder;
    public final HttpRequest request;
    public final int connectTimeout;
    public final int readTimeout;

    public InterceptorChain(Exchange exchange, List<Interceptor> interceptors, int index,
            ExchangeSession session, RequestBuilder builder, HttpRequest request,
            int connectTimeout, int readTimeout) {
        this.exchange = exchange;
        this.interceptors = interceptors;
        this.index = index;
        this.session = session;
        this.builder = builder;
        this.request = request;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /** Copies chain; bit 1 of mask keeps its index, bit 2 its session and bit 4 its request. */
    public static InterceptorChain copy(InterceptorChain chain, int index, ExchangeSession session,
            HttpRequest request, int mask) {
        // With mask 2, as proceed uses it, the index and request come from the arguments and the
        // session from chain. The builder, exchange and timeouts are always carried over.
        return new InterceptorChain(chain.exchange, chain.interceptors,
                (mask & 1) != 0 ? chain.index : index,
                (mask & 2) != 0 ? chain.session : session,
                chain.builder,
                (mask & 4) != 0 ? chain.request : request,
                chain.connectTimeout, chain.readTimeout);
    }

    public HttpResponse proceed(HttpRequest request) {
        if (index >= interceptors.size()) {
            throw new IllegalStateException("No interceptor left for " + request.url);
        }
        // The null session is ignored because mask 2 keeps this chain's session. Example with two
        // interceptors: at index 0, interceptor 0 gets a chain at index 1, and its proceed calls
        // interceptor 1 with index 2. A further proceed there throws.
        return interceptors.get(index).intercept(copy(this, index + 1, null, request, 2));
    }
}

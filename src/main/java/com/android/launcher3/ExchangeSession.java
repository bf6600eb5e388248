/*
 * Sends a request and reads a response through one ExchangeStream. Each IOException is first
 * recorded on the shared codec and then rethrown. After every call, whether it succeeded or threw,
 * the matching body flag on the Exchange is cleared while holding that Exchange's lock.
 */
package com.android.launcher3;

import java.io.IOException;

/**
 * Sends a call's request and reads its response over the opened stream.
 */
public final class ExchangeSession {
    public final Exchange exchange;
    public final boolean forWebSocket;
    public final ExchangeCodec codec;
    public final ExchangeStream stream;

    public ExchangeSession(Exchange exchange, boolean forWebSocket, ExchangeCodec codec, ExchangeStream stream) {
        this.exchange = exchange;
        this.forWebSocket = forWebSocket;
        this.codec = codec;
        this.stream = stream;
    }

    public void writeRequest(HttpRequest request) throws IOException {
        try {
            stream.writeRequest(request);
        } catch (IOException e) {
            // Counted on the codec so its failureCount and lastFailure reflect this session, and
            // the caller still gets the exception.
            codec.recordFailure(e);
            throw e;
        } finally {
            // Locked on the Exchange object because its fields are shared with other code, and run
            // in finally so it happens on both outcomes.
            synchronized (exchange) {
                exchange.requestBodyDone = false;
            }
        }
    }

    public HttpResponse readResponse() throws IOException {
        try {
            return stream.readResponse();
        } catch (IOException e) {
            codec.recordFailure(e);
            throw e;
        } finally {
            synchronized (exchange) {
                exchange.responseBodyDone = false;
            }
        }
    }
}

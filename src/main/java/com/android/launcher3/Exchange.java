package com.android.launcher3;

/**
 * One call's state: the sessions it opened and whether its request and response are in use.
 */
public final class Exchange {
    public final HttpClient client;
    public final ExchangeCodec codec;
    public final boolean forWebSocket;
    public boolean released = true;
    public boolean requestBodyDone;
    public boolean responseBodyDone;
    public ExchangeSession requestSession;
    public ExchangeSession responseSession;
    public volatile boolean canceled;

    public Exchange(HttpClient client, ExchangeCodec codec, boolean forWebSocket) {
        this.client = client;
        this.codec = codec;
        this.forWebSocket = forWebSocket;
    }
}

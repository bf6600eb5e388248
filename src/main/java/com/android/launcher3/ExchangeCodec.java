/*
 * Opens a plain socket to the host and port of a request's URL and wraps it in an ExchangeStream,
 * trying twice when retries are on; ExchangeSession feeds every write or read error into
 * recordFailure, which keeps a count and the last error.
 */
package com.android.launcher3;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * Opens the connection to a request's server and counts the failures seen on it.
 */
public final class ExchangeCodec {
    public int failureCount;
    public IOException lastFailure;

    public ExchangeStream openExchange(RequestBuilder builder, int connectTimeout, int readTimeout,
            boolean retryOnFailure, boolean extensiveChecks) throws IOException {
        URI uri = URI.create(builder.url);
        // Only http passes, in any letter case; other schemes fail before a socket is made.
        if (!"http".equalsIgnoreCase(uri.getScheme())) {
            throw new IOException("Unsupported scheme: " + builder.url);
        }
        // A URL with no port goes to port 80.
        InetSocketAddress address = new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? 80 : uri.getPort());
        IOException failure = null;
        // Two attempts with retryOnFailure, otherwise one, each on a fresh socket; a failure while
        // building the ExchangeStream also counts as a failed attempt.
        for (int attempt = retryOnFailure ? 2 : 1; attempt > 0; attempt--) {
            Socket socket = new Socket();
            try {
                socket.connect(address, connectTimeout);
                socket.setSoTimeout(readTimeout);
                return new ExchangeStream(socket, extensiveChecks);
            } catch (IOException e) {
                // Closed before the next attempt, and only the latest error is kept.
                socket.close();
                failure = e;
            }
        }
        // Reached only after every attempt failed, carrying the last attempt's error.
        throw new RouteFailureException(failure);
    }

    public void recordFailure(IOException e) {
        failureCount++;
        lastFailure = e;
    }
}

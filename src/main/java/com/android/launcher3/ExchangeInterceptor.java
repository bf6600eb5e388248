/*
 * Runs the interceptor-chain step that opens the network exchange. It checks the exchange's flags
 * under its lock and asks the codec to open a stream. It then installs one shared session for both
 * request and response and passes the request to a copy of the chain that carries that session.
 * Any failure is rethrown unchanged without being declared.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ExchangeInterceptor implements Interceptor {
    public static final ExchangeInterceptor instance = new ExchangeInterceptor();

    @Override
    public final HttpResponse intercept(InterceptorChain interceptorChain) {
        try {
            InterceptorChain chain = interceptorChain;
            Exchange exchange = chain.exchange;
            // Fails with NullPointerException before locking if the chain has no exchange.
            exchange.getClass();
            synchronized (exchange) {
                // Continues only when the released flag is set and neither done flag is; otherwise
                // it throws IllegalStateException.
                if (exchange.released) {
                    if (exchange.responseBodyDone) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (exchange.requestBodyDone) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                } else {
                    throw new IllegalStateException("released".toString());
                }
            }
            ExchangeCodec codec = exchange.codec;

            Intrinsics.checkNotNull(codec);
            HttpClient client = exchange.client;
            Intrinsics.checkNotNullParameter(client, "client");
            ExchangeStream stream;
            try {
                // The last open argument is true for every method other than GET, e.g. POST gives
                // true.
                stream = codec.openExchange(chain.builder, chain.connectTimeout, chain.readTimeout, client.followRedirects,
                        !Intrinsics.areEqual(chain.request.method, "GET"))
                        .process(client, chain);
            } catch (RouteFailureException e) {
                codec.recordFailure(e.exception);
                throw e;
            } catch (IOException e) {
                codec.recordFailure(e);
                throw new RouteFailureException(e);
            }
            ExchangeSession exchangeSession = new ExchangeSession(exchange, exchange.forWebSocket, codec, stream);

            exchange.requestSession = exchangeSession;
            exchange.responseSession = exchangeSession;
            // Both done flags are set under the same lock as the check above, so a second run on
            // this exchange fails that check.
            synchronized (exchange) {
                exchange.requestBodyDone = true;
                exchange.responseBodyDone = true;
            }
            if (exchange.canceled) {
                throw new IOException("Canceled");
            }
            return InterceptorChain.copy(chain, 0, exchangeSession, null, 61).proceed(chain.request);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Exercises the HTTP building blocks: a byte buffer used as both sink and source, a reader that
 * decodes a resource body in its declared charset, request parameter handlers, and a client
 * talking to a local com.sun HttpServer. It also covers the interceptor chain with an exchange,
 * failure counting on an unreachable port, and cache header merging. The server echoes method, URI
 * and X-Tag values so assertions can see exactly what was sent.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class HttpPiecesTest {

    @Test
    public void sinkAndSourceMoveBytes() {
        // One SinkBuffer is written through its sink interface and then drained through its source
        // interface.
        SinkBuffer buffer = new SinkBuffer();
        BufferedByteSink sink = buffer;
        // Writes 15 bytes: "ab", 'c', the short as 01 02, the int as 03 04 05 06, -12 as the text
        // "-12", 255 as "ff", and the single byte 9.
        sink.writeUtf8("ab").writeByte('c').writeShort(0x0102).writeInt(0x03040506)
                .writeDecimalLong(-12).writeHexadecimalLong(255).writeByteString(new ImmutableBytes(new byte[] {9}));
        SourceStream source = buffer;
        SinkBuffer target = new SinkBuffer();
        // Each read moves at most the requested count: 4, then the remaining 11, then -1 once
        // empty.
        assertEquals(4, source.read(target, 4));
        assertEquals(11, source.read(target, 100));
        assertEquals(-1, source.read(target, 100));
        assertArrayEquals(new byte[] {'a', 'b', 'c', 1, 2, 3, 4, 5, 6, '-', '1', '2', 'f', 'f', 9},
                target.readByteArray());
    }

    @Test
    public void resourceReadsInItsCharsetAndClosesItsBody() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        // The body holds UTF-16BE bytes and records when it is closed.
        InputStream body = new ByteArrayInputStream("héllo".getBytes(StandardCharsets.UTF_16BE)) {
            @Override
            public void close() {
                closed.set(true);
            }
        };
        ResourceSource source = new ResourceSource(body);
        Resource resource = new Resource() {
            @Override
            public ResourceSnapshot getSnapshot() {
                // The charset comes from the quoted parameter of the content type.
                return ResourceSnapshot.parse("text/plain; charset=\"UTF-16BE\"");
            }

            @Override
            public ResourceSource getSource() {
                return source;
            }

            @Override
            public long getId() {
                return 10;
            }
        };
        char[] chars = new char[16];
        // Closing the reader at the end of the try must close the body stream.
        try (Reader reader = new ResourceHandle(resource)) {
            assertEquals("héllo", new String(chars, 0, reader.read(chars)));
        }
        assertTrue(closed.get());
    }

    private static String text(Resource body) throws Exception {
        char[] chars = new char[64];
        // A single read of up to 64 chars, which is enough for the short echoes here.
        try (Reader reader = new ResourceHandle(body)) {
            return new String(chars, 0, reader.read(chars));
        }
    }

    @Test
    public void parametersAndExchangeCarryARequestToTheServer() throws Exception {
        // Port 0 takes a free port; replies are UTF-16BE with status 201.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().get("X-Tag")).getBytes(StandardCharsets.UTF_16BE);
            exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-16BE");
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            Method method = Object.class.getMethod("toString");
            RequestBuilder builder = new RequestBuilder("GET", null);
            // The handler built with 0, 1 takes the URL string, and the one built with 1, 0 takes
            // a Headers object.
            new RequestParameterHandler(method, 0, 1).apply(builder,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/items?q=1");
            // Both X-Tag values are sent, so the server echoes [a, b].
            new RequestParameterHandler(method, 1, 0).apply(builder, new Headers(new String[] {"X-Tag", "a", "X-Tag", "b"}));
            HttpResponse response = new HttpClient(true, 2000, 2000).execute(builder);
            assertEquals(201, response.code);
            assertEquals("GET /items?q=1 [a, b]", text(response.body));

            for (String name : new String[] {"POST", "GET"}) {
                // Only the builder's URL is reused, without the X-Tag header, so the echo ends in
                // "null".
                HttpRequest post = new RequestBuilder(name, builder.url).build();
                Exchange exchange = new Exchange(new HttpClient(false, 2000, 2000), new ExchangeCodec(), false);
                // The lambda after ExchangeInterceptor acts as the last link and does the write
                // and read itself. It checks that the session is the exchange's, that extensive
                // checks are on for POST and off for GET, and that entering ExchangeInterceptor
                // again on the same chain throws.
                InterceptorChain chain = new InterceptorChain(exchange, List.of(ExchangeInterceptor.instance, next -> {
                    assertSame(next.session, exchange.requestSession);
                    assertEquals("health checks for all but GET", !name.equals("GET"), next.session.stream.extensiveChecks);
                    assertThrows(IllegalStateException.class, () -> ExchangeInterceptor.instance.intercept(next));
                    try {
                        next.session.writeRequest(next.request);
                        return next.session.readResponse();
                    } catch (Exception e) {
                        // Any failure from the write or read fails the test.
                        throw new AssertionError(e);
                    }
                }), 0, null, builder, post, 2000, 2000);
                assertEquals(name + " /items?q=1 null", text(chain.proceed(post).body));
            }

            IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
                    () -> new RequestParameterHandler(method, 1, 0).apply(builder, null));
            // The message numbers the parameter from 1, so index 1 is reported as #2.
            assertTrue(bad.getMessage().startsWith("Headers parameter must not be null. (parameter #2)"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerFailsTheRoute() throws Exception {
        int port;
        // The socket is bound to get a free port and closed again, so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        RequestBuilder builder = new RequestBuilder("GET", "http://127.0.0.1:" + port + "/");
        ExchangeCodec codec = new ExchangeCodec();
        Exchange exchange = new Exchange(new HttpClient(false, 2000, 2000), codec, false);
        InterceptorChain chain = new InterceptorChain(exchange, List.of(ExchangeInterceptor.instance), 0, null,
                builder, builder.build(), 2000, 2000);
        // The refused connection surfaces as RouteFailureException, and the codec counts exactly
        // one failure.
        assertThrows(RouteFailureException.class, () -> chain.proceed(chain.request));
        assertEquals(1, codec.failureCount);
    }

    @Test
    public void settingsSourceSortsAndMergesHeaders() {
        SettingsSource source = new SettingsSource();
        // Cache-Control counts as end-to-end and transfer-encoding does not.
        assertTrue(source.isEndToEndHeader("Cache-Control"));
        assertFalse(source.isEndToEndHeader("transfer-encoding"));
        Headers cached = new Headers(new String[] {"Warning", "110 stale", "Warning", "299 misc", "ETag", "old",
                "Content-Type", "text/plain", "Connection", "close", "Age", "5"});
        Headers network = new Headers(new String[] {"ETag", "new", "Content-Type", "text/html", "Keep-Alive", "x"});
        // Traced on these inputs: of the cached headers, the 110 warning is dropped and ETag takes
        // the network value, while Content-Type, Connection and Age keep their cached values. From
        // the network side only ETag is taken, so text/html and Keep-Alive are left out.
        Headers merged = source.mergeHeaders(cached, network);
        assertEquals("Warning: 299 misc\nContent-Type: text/plain\nConnection: close\nAge: 5\nETag: new\n",
                merged.toString());
        assertNull(merged.get("Keep-Alive"));
    }
}

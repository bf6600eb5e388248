/*
 * Speaks HTTP/1.1 over one connected socket. writeRequest sends only a request head, and
 * readResponse parses the status line, headers and the whole body into memory before closing the
 * socket. Because the head always says Connection: close, a stream serves a single exchange.
 * Between those two calls, process can apply the chain's read timeout and, with extensive checks
 * on, refuse a socket that is closed or half shut. readLine is the one line reader used for the
 * status line, the headers and the chunk sizes.
 */
package com.android.launcher3;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP/1.1 exchange over one socket: writes the request, reads the response, then closes.
 */
public final class ExchangeStream {
    public final Socket socket;
    public final boolean extensiveChecks;
    private final InputStream in;
    private final OutputStream out;

    public ExchangeStream(Socket socket, boolean extensiveChecks) throws IOException {
        this.socket = socket;
        this.extensiveChecks = extensiveChecks;
        in = new BufferedInputStream(socket.getInputStream());
        out = socket.getOutputStream();
    }

    public ExchangeStream process(HttpClient client, InterceptorChain chain) throws IOException {
        socket.setSoTimeout(chain.readTimeout);
        // This health check runs only when extensiveChecks is set.
        if (extensiveChecks && (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown())) {
            throw new IOException("Connection is not healthy");
        }
        return this;
    }

    public void writeRequest(HttpRequest request) throws IOException {
        URI uri = URI.create(request.url);
        // A URL with no path is sent as "/", so its request line reads GET / HTTP/1.1.
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        StringBuilder head = new StringBuilder(request.method).append(' ').append(path);
        if (uri.getRawQuery() != null) {
            head.append('?').append(uri.getRawQuery());
        }
        // Host takes the raw authority, so a port stays in it, e.g. host:8080.
        head.append(" HTTP/1.1\r\nHost: ").append(uri.getAuthority()).append("\r\n");
        for (int i = 0; i < request.headers.size(); i++) {
            head.append(request.headers.name(i)).append(": ").append(request.headers.value(i)).append("\r\n");
        }
        // The blank line ends the head, and no request body follows. Connection: close makes the
        // server end the connection after its reply, which is what lets a body with neither length
        // nor chunking be read to end of stream.
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    public HttpResponse readResponse() throws IOException {
        try {
            String status = readLine();
            // The limit of 3 keeps spaces in the reason, e.g. "HTTP/1.1 404 Not Found" gives
            // HTTP/1.1, 404 and Not Found. A line with no reason gives two parts and an empty
            // message.
            String[] parts = status.split(" ", 3);
            if (parts.length < 2 || !parts[0].startsWith("HTTP/1.")) {
                throw new ProtocolException("Unexpected status line: " + status);
            }
            int code = Integer.parseInt(parts[1]);
            HeaderSink sink = new HeaderSink();
            for (String line = readLine(); !line.isEmpty(); line = readLine()) {
                int colon = line.indexOf(':');
                // A line with no colon, or one starting with a colon and so having an empty name,
                // is rejected.
                if (colon <= 0) {
                    throw new ProtocolException("Unexpected header: " + line);
                }
                sink.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            Headers headers = sink.build();
            byte[] bytes;
            String length = headers.get("Content-Length");
            if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Each chunk size is a hex line, e.g. 1a is 26 bytes, and a size of 0 ends the
                // body.
                for (int size = Integer.parseInt(readLine().trim(), 16); size > 0;
                        size = Integer.parseInt(readLine().trim(), 16)) {
                    body.write(in.readNBytes(size));
                    // Consumes the line break that follows each chunk's data.
                    readLine();
                }
                bytes = body.toByteArray();
            } else {
                // With no Content-Length the body runs to end of stream, which the server reaches
                // when it closes the connection.
                bytes = length != null ? in.readNBytes(Integer.parseInt(length)) : in.readAllBytes();
            }
            String contentType = headers.get("Content-Type");
            ResourceSource source = new ResourceSource(new ByteArrayInputStream(bytes));
            // Served from the buffered bytes, so the body stays readable after the socket is
            // closed below.
            Resource body = new Resource() {
                @Override
                public ResourceSnapshot getSnapshot() {
                    return contentType == null ? null : ResourceSnapshot.parse(contentType);
                }

                @Override
                public ResourceSource getSource() {
                    return source;
                }

                @Override
                public long getId() {
                    // The id is the body's length in bytes.
                    return bytes.length;
                }
            };
            return new HttpResponse(code, parts.length > 2 ? parts[2] : "", headers, body);
        } finally {
            // Closed whether parsing finished or threw, ending this stream's single exchange.
            socket.close();
        }
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads bytes up to the LF and drops it; end of stream before an LF is a protocol error.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b == -1) {
                throw new ProtocolException("Unexpected end of stream");
            }
            line.write(b);
        }
        String text = line.toString(StandardCharsets.UTF_8);
        // A trailing CR is stripped, so CRLF and bare LF lines read the same.
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }
}

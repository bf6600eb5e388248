package com.android.launcher3;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a resource's body as text in the charset of its media type (UTF-8 when it names none).
 */
public final class ResourceHandle extends Reader {
    private final Resource resource;
    private final Reader delegate;

    public ResourceHandle(Resource resource) {
        this.resource = resource;
        ResourceSnapshot type = resource.getSnapshot();
        delegate = new InputStreamReader(resource.getSource().stream,
                type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8));
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return delegate.read(cbuf, off, len);
    }

    @Override
    public void close() {
        resource.close();
    }
}

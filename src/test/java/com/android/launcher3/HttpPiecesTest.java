package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class HttpPiecesTest {

    @Test
    public void sinkAndSourceMoveBytes() {
        SinkBuffer buffer = new SinkBuffer();
        BufferedByteSink sink = buffer;
        sink.writeUtf8("ab").writeByte('c').writeShort(0x0102).writeInt(0x03040506)
                .writeDecimalLong(-12).writeHexadecimalLong(255).writeByteString(new ImmutableBytes(new byte[] {9}));
        SourceStream source = buffer;
        SinkBuffer target = new SinkBuffer();
        assertEquals(4, source.read(target, 4));
        assertEquals(11, source.read(target, 100));
        assertEquals(-1, source.read(target, 100));
        assertArrayEquals(new byte[] {'a', 'b', 'c', 1, 2, 3, 4, 5, 6, '-', '1', '2', 'f', 'f', 9},
                target.readByteArray());
    }

    @Test
    public void resourceReadsInItsCharsetAndClosesItsBody() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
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
        try (Reader reader = new ResourceHandle(resource)) {
            assertEquals("héllo", new String(chars, 0, reader.read(chars)));
        }
        assertTrue(closed.get());
    }
}

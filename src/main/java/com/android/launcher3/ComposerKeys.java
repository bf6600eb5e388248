/*
 * Holds shared alignment constants and a reader that pulls one display name out of a font file.
 * readFontInfo copies the whole stream into memory and finds the first font, following a
 * collection header when there is one. It checks the font's version, then scans the table
 * directory for the name table. readNameTable picks the best-ranked full name, or the family name
 * if there is none, and wraps it in FontInfo. Any read past the end of the buffer surfaces as
 * EOFException.
 */
package com.android.launcher3;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Shared constant keys: the layout alignments and the font file reader.
 */
public final class ComposerKeys {

    /**
     * Tags are compared with big-endian ints read from the buffer. TAG_TTCF at offset 0 marks a
     * collection header.
     */
    private static final int TAG_NAME = 0x6E616D65;
    private static final int TAG_TTCF = 0x74746366;
    /**
     * Only these two name IDs are read; every other ID is skipped.
     */
    private static final int NAME_FAMILY = 1;
    private static final int NAME_FULL = 4;

    public static final HorizontalAlignmentValue horizontalStart = new HorizontalAlignmentValue(-1.0f);
    public static final HorizontalAlignmentValue horizontalEnd = new HorizontalAlignmentValue(1.0f);
    public static final VerticalAlignmentValue verticalCenter = new VerticalAlignmentValue(0.0f);
    public static final VerticalAlignmentValue verticalBottom = new VerticalAlignmentValue(1.0f);

    private ComposerKeys() {
    }

    /**
     * Reads the name table of a TrueType/OpenType file (the first font of a collection) and closes
     * the stream. Throws IOException when the data is not a font.
     */
    public static FontInfo readFontInfo(InputStream in) throws IOException {
        ByteBuffer buf;
        // The whole input is read before parsing so the code can use absolute offsets.
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            buf = ByteBuffer.wrap(out.toByteArray());
        }
        try {
            int fontOffset = 0;
            // In a collection, the int at byte 12 is the first font's offset, and every later read
            // is relative to it, so only that font is read.
            if (buf.getInt(0) == TAG_TTCF) {
                fontOffset = buf.getInt(12);
            }
            int version = buf.getInt(fontOffset);
            if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565) {
                throw new IOException("Not a font file");
            }
            // The table count is an unsigned 16-bit value, and masking with 0xFFFF keeps counts
            // above 32767 positive.
            int numTables = buf.getShort(fontOffset + 4) & 0xFFFF;
            for (int i = 0; i < numTables; i++) {
                // Directory records are 16 bytes each, starting 12 bytes past the font start, with
                // the tag at +0 and the table offset at +8. For example, fontOffset 0 and i 2 give
                // a record at 44, whose offset is read at 52.
                int record = fontOffset + 12 + i * 16;
                if (buf.getInt(record) == TAG_NAME) {
                    return readNameTable(buf, buf.getInt(record + 8));
                }
            }
            throw new IOException("Font has no name table");
        } catch (IndexOutOfBoundsException | BufferUnderflowException | IllegalArgumentException e) {
            throw new EOFException("Truncated font file");
        }
    }

    private static FontInfo readNameTable(ByteBuffer buf, int table) {
        // The table header holds the record count at +2 and the string storage offset, relative to
        // the table, at +4. 12-byte records follow from +6.
        int count = buf.getShort(table + 2) & 0xFFFF;
        int strings = table + (buf.getShort(table + 4) & 0xFFFF);
        String family = null;
        String full = null;
        int familyRank = -1;
        int fullRank = -1;
        for (int i = 0; i < count; i++) {
            int record = table + 6 + i * 12;
            int platform = buf.getShort(record) & 0xFFFF;
            int language = buf.getShort(record + 4) & 0xFFFF;
            int nameId = buf.getShort(record + 6) & 0xFFFF;
            if (nameId != NAME_FAMILY && nameId != NAME_FULL) continue;
            int rank;
            // Platform 3 with language 0x409 ranks 3, other platform 3 or platform 0 records rank
            // 2, and platform 1 ranks 1. Any other platform is ignored.
            if (platform == 3 && language == 0x409) {
                rank = 3;
            } else if (platform == 3 || platform == 0) {
                rank = 2;
            } else if (platform == 1) {
                rank = 1;
            } else {
                continue;
            }
            // A record replaces the current one only if its rank is strictly higher, so among
            // equal ranks the first record found wins.
            if ((nameId == NAME_FULL ? fullRank : familyRank) >= rank) continue;
            byte[] bytes = new byte[buf.getShort(record + 8) & 0xFFFF];
            buf.position(strings + (buf.getShort(record + 10) & 0xFFFF));
            buf.get(bytes);
            // Rank 1 strings decode as ISO-8859-1, and ranks 2 and 3 as UTF-16BE.
            String value = new String(bytes, rank == 1
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16BE);
            if (nameId == NAME_FULL) {
                full = value;
                fullRank = rank;
            } else {
                family = value;
                familyRank = rank;
            }
        }
        // A full name wins over a family name whatever its rank; if neither was found, the name is
        // null.
        return new FontInfo(full != null ? full : family);
    }

    public static final class FontInfo {
        public final String name;

        public FontInfo(String name) {
            this.name = name;
        }
    }
}

/*
 * Parses a Content-Type style string into a lowercased media type and an optional charset name,
 * and resolves that name to a Charset with a fallback. For example, Text/Plain; Charset="UTF-8"
 * gives mediaType text/plain and charsetName UTF-8.
 */
package com.android.launcher3;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A resource's media type, e.g. "text/plain; charset=utf-8".
 */
public final class ResourceSnapshot {
    public final String mediaType;
    public final String charsetName;

    public ResourceSnapshot(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    public static ResourceSnapshot parse(String contentType) {
        String[] parts = contentType.split(";");
        String charsetName = null;
        // Starting at 1 skips the media type; every later segment is a candidate parameter.
        for (int i = 1; i < parts.length; i++) {
            String[] param = parts[i].trim().split("=", 2);
            if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset")) {
                // Quotes are stripped. If charset appears twice, the last one wins.
                charsetName = param[1].trim().replace("\"", "");
            }
        }
        return new ResourceSnapshot(parts[0].trim().toLowerCase(Locale.ROOT), charsetName);
    }

    public Charset charset(Charset defaultValue) {
        try {
            // Both unknown and malformed names make forName throw an IllegalArgumentException
            // subclass, so both fall back to defaultValue.
            return charsetName == null ? defaultValue : Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return charsetName == null ? mediaType : mediaType + "; charset=" + charsetName;
    }
}

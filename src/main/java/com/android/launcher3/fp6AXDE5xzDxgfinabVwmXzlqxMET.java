package com.android.launcher3;

import java.io.IOException;

/**
 * Thrown when protocol message bytes cannot be parsed.
 */
public class fp6AXDE5xzDxgfinabVwmXzlqxMET extends IOException {
    public fp6AXDE5xzDxgfinabVwmXzlqxMET(String description) {
        super(description);
    }
}

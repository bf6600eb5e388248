package com.android.launcher3;

/**
 * A source a pending call reads.
 */
public interface wJmuTaPqLDITs7KCsHN7R6My7 {
}

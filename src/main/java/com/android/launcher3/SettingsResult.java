/*
 * Immutable bundle of settings values: an expiry time, a SessionConfig, FeatureFlags, and three
 * numbers for on-demand uploads (a per-minute rate, a backoff base and a backoff step in seconds).
 */
package com.android.launcher3;

public final class SettingsResult {
    public final long expiresAtMillis;
    public final SessionConfig sessionConfig;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * All six values are stored exactly as given. The constructor checks no ranges and no nulls.
     */
    public SettingsResult(long expiresAtMillis, SessionConfig sessionConfig, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionConfig = sessionConfig;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}

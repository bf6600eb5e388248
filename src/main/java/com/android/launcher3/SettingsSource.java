/*
 * Implements several provider interfaces in one class, with an integer kind, set by the
 * constructors, choosing the behavior of compareResources and get. Flag values and resource
 * identifiers are read through FlagUtils, and compareResources compares the two as reported by
 * another comparator. It also rewrites a registrar's named components to carry a wrapper, parses a
 * settings JSON object into a SettingsResult, and merges a stored header set with a newer one.
 * Several interface methods return fixed values or always throw.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsSource implements FlagResolver, ScaleProvider, ComponentProcessor,
        ResourceComparator, BufferProvider, ConfigProvider, ValueProvider {
    /**
     * Only kinds 14, 15, 19 and 20 change behavior inside this class; every other value takes the
     * default branch of both switches.
     */
    public int kind;

    public SettingsSource() {
        kind = 17;
    }

    public SettingsSource(int kind) {
        this.kind = kind;
    }

    /**
     * The flag argument is not read; for example, (10, x) gives kind 1 while (12, x) keeps 12.
     */
    public SettingsSource(int kind, int flag) {
        // Kinds other than the listed ones fall back to 1.
        switch (kind) {
            case 2: case 3: case 4: case 5: case 6:
            case 7: case 8: case 9: case 12: case 13:
                this.kind = kind;
                break;
            default:
                this.kind = 1;
                break;
        }
    }

    public SettingsSource(ConfigSource source) {
        this(25);
    }

    public SettingsSource(ProviderSource source) {
        kind = 24;
    }

    public SettingsSource(JobUtils utils) {
        this(10);
    }

    /**
     * Any argument that matches no more specific overload gives kind 0, which both switches handle
     * in their default branch.
     */
    public SettingsSource(Object obj) {
        this(0);
    }

    /**
     * getInt throws JSONException when commitmentPaymentsCount is missing or not a number; the
     * optInt result is discarded.
     */
    public SettingsSource(JSONObject json) throws JSONException {
        kind = 11;
        json.getInt("commitmentPaymentsCount");
        json.optInt("subsequentCommitmentPaymentsCount");
    }

    public static final boolean isMainThread() {
        // Threads without a Looper get null from myLooper, which never equals the main looper, so
        // they report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static SessionConfig parseSessionConfig(JSONObject json) {
        // A missing key defaults to 8 events; the second SessionConfig argument is always 0.
        int maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8);
        return new SessionConfig(maxCustomExceptionEvents, 0);
    }

    @Override
    public final int resolveFlag(Context context, String name, boolean defaultValue) {
        return FlagUtils.readFlag(context, name, defaultValue);
    }

    @Override
    public final boolean isScaled(float scale) {
        return false;
    }

    @Override
    public final List processComponents(ComponentRegistrar registrar) {
        ArrayList components = new ArrayList();
        for (Component component : (List<Component>) registrar.getComponents()) {
            String key = component.name;
            if (key != null) {
                ComponentWrapper wrapper = new ComponentWrapper(key, component, 1);
                component = new Component(key, component.providedInterfaces,
                        component.dependencies, component.instantiation,
                        component.type, wrapper, component.publishedEvents);
            }
            components.add(component);
        }
        return components;
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }

    @Override
    public final UnsupportedResult createUnsupported() {
        // Always throws IllegalStateException.
        throw new IllegalStateException("not implemented");
    }

    /**
     * Returns false for the eight hop-by-hop header names, compared case-insensitively, and true
     * for every other name.
     */
    public final boolean isEndToEndHeader(String name) {
        return !HeaderUtils.equalsIgnoreCase("Connection", name) &&
               !HeaderUtils.equalsIgnoreCase("Keep-Alive", name) &&
               !HeaderUtils.equalsIgnoreCase("Proxy-Authenticate", name) &&
               !HeaderUtils.equalsIgnoreCase("Proxy-Authorization", name) &&
               !HeaderUtils.equalsIgnoreCase("TE", name) &&
               !HeaderUtils.equalsIgnoreCase("Trailers", name) &&
               !HeaderUtils.equalsIgnoreCase("Transfer-Encoding", name) &&
               !HeaderUtils.equalsIgnoreCase("Upgrade", name);
    }

    @Override
    public final CompareResult compareResources(Context context, String name,
            ResourceComparator otherComparator) {
        switch (kind) {
            // The resource id takes priority: a nonzero id gives -1 and leaves flagValue unset.
            // Otherwise, a nonzero flag gives 1, and a zero flag leaves comparison as
            // CompareResult sets it.
            case 19: {
                CompareResult result = new CompareResult();
                result.resourceId = otherComparator.getIdentifier(context, name);
                if (result.resourceId != 0) {
                    result.comparison = -1;
                    return result;
                }
                result.flagValue = otherComparator.resolveFlag(context, name, true);
                if (result.flagValue != 0)
                    result.comparison = 1;
                return result;
            }
            case 20: {
                CompareResult result = new CompareResult();
                result.resourceId = otherComparator.getIdentifier(context, name);
                result.flagValue = otherComparator.resolveFlag(context, name, true);
                int local = result.resourceId;
                if (local == 0 && result.flagValue == 0) {
                    result.comparison = 0;
                    return result;
                }
                int other = result.flagValue;
                // Ties go to -1; for example, id 5 and flag 5 give -1, and id 2 and flag 9 give 1.
                if (local >= other)
                    result.comparison = -1;
                else
                    result.comparison = 1;
                return result;
            }
            default: {
                CompareResult result = new CompareResult();
                result.resourceId = otherComparator.getIdentifier(context, name);
                result.flagValue = otherComparator.resolveFlag(context, name, true);
                int local = result.resourceId;
                if (local == 0 && result.flagValue == 0) {
                    result.comparison = 0;
                    return result;
                }
                int other = result.flagValue;
                // Ties go to 1 here; for example, id 5 and flag 5 give 1, and id 7 and flag 3 give
                // -1.
                if (other >= local)
                    result.comparison = 1;
                else
                    result.comparison = -1;
                return result;
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 14:
                // Every call starts a new single-thread executor owned by the returned holder.
                return new ExecutorHolder(1, Executors.newSingleThreadExecutor());
            case 15:
                return DefaultHolder.INSTANCE;
            default:
                // All other kinds, including 0 and the default 17, get a new CounterHolder on each
                // call.
                return new CounterHolder(1);
        }
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final float getDefaultScale() {
        return 0.0f;
    }

    @Override
    public final BufferWrapper wrapBuffer(byte[] buffer, ByteOrder order) {
        return new BufferWrapperImpl(buffer, order);
    }

    @Override
    public final int getIdentifier(Context context, String name) {
        return FlagUtils.findResourceId(context, name);
    }

    @Override
    public final SettingsResult parseSettings(SettingsSource source, JSONObject json)
            throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double rate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int stepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing session object becomes an empty one, so parseSessionConfig falls back to 8
        // events.
        JSONObject sessionJson = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        SessionConfig sessionConfig = parseSessionConfig(sessionJson);
        // Unlike the keys above, features is required: getJSONObject throws JSONException when it
        // is absent.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        long expiresAt;
        // An explicit expires_at wins. Otherwise, expiry is now plus cache_duration seconds; the
        // default 3600 gives now plus 3,600,000 ms, and the long cast before multiplying keeps
        // large durations from overflowing int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (long) cacheDuration * 1000L + System.currentTimeMillis();
        }
        return new SettingsResult(expiresAt, sessionConfig, featureFlags,
                rate, backoffBase, stepDuration);
    }

    /**
     * Combines a stored header set (first) with a newer one (second). Content headers always come
     * from first, and any end-to-end name present in second is taken from second instead. First's
     * hop-by-hop headers are kept, but second's are never copied.
     */
    public final Headers mergeHeaders(Headers first, Headers second) {
        HeaderSink sink = new HeaderSink();
        // Names and values are stored in pairs, so half the array length is the header count.
        int count = first.namesAndValues.length / 2;
        for (int i = 0; i < count; i++) {
            String name = first.name(i);
            String value = first.value(i);
            // Warning headers whose value matches "1" under HeaderUtils.equalsValue are dropped
            // from first.
            if (HeaderUtils.equalsIgnoreCase("Warning", name) &&
                    HeaderUtils.equalsValue(value, "1", false)) {
                // skip
            } else if (HeaderUtils.equalsIgnoreCase("Content-Length", name) ||
                    HeaderUtils.equalsIgnoreCase("Content-Encoding", name) ||
                    HeaderUtils.equalsIgnoreCase("Content-Type", name)) {
                // Content-Length, Content-Encoding and Content-Type from first are kept even when
                // second has them, because the second loop skips them.
                sink.add(name, value);
            } else if (!isEndToEndHeader(name) || second.get(name) == null) {
                sink.add(name, value);
            }
        }
        int count2 = second.namesAndValues.length / 2;
        for (int i = 0; i < count2; i++) {
            String name = second.name(i);
            if (HeaderUtils.equalsIgnoreCase("Content-Length", name) ||
                    HeaderUtils.equalsIgnoreCase("Content-Encoding", name) ||
                    HeaderUtils.equalsIgnoreCase("Content-Type", name)) {
                // skip
            } else if (isEndToEndHeader(name)) {
                sink.add(name, second.value(i));
            }
        }
        return sink.build();
    }

    @Override
    public final boolean isUnsupported(float scale) {
        throw new IllegalStateException("not implemented");
    }
}

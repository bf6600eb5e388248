/*
 * Covers crash-report value types and settings logic. It checks Device equality over its fields
 * and the messages built by ApiException and ShellCreationException. It checks LogEntry's null
 * handling and the parsing of a settings JSON with defaults and a required shape. Finally, it
 * checks how SettingsSource picks a comparison result from two version numbers depending on the
 * kind passed to its constructor.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.Status;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void deviceComparesAllFields() {
        // 4096L << 20 is 4096 MiB (4 GiB) and 1L << 34 is 16 GiB, both counted in bytes.
        Device device = new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "phone");
        Device same = new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "phone");
        assertEquals(device, same);
        assertEquals(device.hashCode(), same.hashCode());
        // Changing only the boolean, or only the last string, breaks equality, so both fields take
        // part in equals.
        assertNotEquals(device, new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, true, 2, "Acme", "phone"));
        assertNotEquals(device, new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "tablet"));
    }

    @Test
    public void exceptionsCarryTheirValues() {
        // The message has the form code, colon, space, message. A null status message leaves
        // nothing after the colon and space.
        assertEquals("7: network down", new ApiException(new Status(7, "network down")).getMessage());
        assertEquals("13: ", new ApiException(new Status(13, null)).getMessage());
        LogEntry entry = new LogEntry("Launcher", null);
        assertEquals("Launcher", entry.tag);
        assertNull(entry.message);
        // A null tag throws NullPointerException, while a null message is kept as null.
        assertThrows(NullPointerException.class, () -> new LogEntry(null, "m"));
        IOException cause = new IOException("no pty");
        ShellCreationException shell = new ShellCreationException(cause);
        assertSame(cause, shell.getCause());
        assertEquals("Unable to create a shell!", shell.getMessage());
    }

    @Test
    public void settingsParseWithDefaultsAndRequireFeatures() throws Exception {
        SettingsSource source = new SettingsSource();
        // An explicit expires_at of 99 is used as is. Missing session fields take defaults such as
        // 8 custom exception events. Unlisted features come out with collectReports true and
        // collectBuildIds false, and the upload rate defaults to 10 per minute.
        SettingsResult result = source.parseSettings(source, new JSONObject(
                "{\"expires_at\": 99, \"features\": {\"collect_anrs\": true}, \"session\": {}}"));
        assertEquals(99L, result.expiresAtMillis);
        assertEquals(8, result.sessionConfig.maxCustomExceptionEvents);
        assertTrue(result.featureFlags.collectReports);
        assertTrue(result.featureFlags.collectAnrs);
        assertFalse(result.featureFlags.collectBuildIds);
        assertEquals(10.0, result.onDemandUploadRatePerMinute, 0);

        long before = System.currentTimeMillis();
        // Without expires_at, expiry is the current time plus cache_duration seconds. A value of 5
        // adds 5000 ms, checked against clock readings taken before and after parsing.
        result = source.parseSettings(source, new JSONObject(
                "{\"cache_duration\": 5, \"features\": {}, \"session\": {\"max_custom_exception_events\": 3}}"));
        assertTrue(result.expiresAtMillis >= before + 5000 && result.expiresAtMillis <= System.currentTimeMillis() + 5000);
        assertEquals(3, result.sessionConfig.maxCustomExceptionEvents);
        // An empty object throws JSONException instead of falling back to defaults.
        assertThrows(JSONException.class, () -> source.parseSettings(source, new JSONObject("{}")));
    }

    /**
     * Stub comparator: getIdentifier returns the local version and resolveFlag returns the remote
     * one. compareResources is not meant to be reached on it and throws.
     */
    private static ResourceComparator versions(int local, int remote) {
        return new ResourceComparator() {
            @Override
            public CompareResult compareResources(Context context, String name, ResourceComparator other) {
                throw new UnsupportedOperationException();
            }

            @Override
            public int getIdentifier(Context context, String name) {
                return local;
            }

            @Override
            public int resolveFlag(Context context, String name, boolean defaultValue) {
                return remote;
            }
        };
    }

    @Test
    public void moduleVersionIsChosenByKind() {
        // Kind 19 gives -1 for local 3 against remote 9, and 1 for local 0. Kind 20 gives -1 for
        // equal versions 5 and 5, and 1 when local 4 is below remote 5. Kind 1 gives 1 for 5 and
        // 5, -1 when local 6 is above remote 5, and 0 when both are 0.
        assertEquals(-1, new SettingsSource(19).compareResources(null, "m", versions(3, 9)).comparison);
        assertEquals(1, new SettingsSource(19).compareResources(null, "m", versions(0, 9)).comparison);
        assertEquals(-1, new SettingsSource(20).compareResources(null, "m", versions(5, 5)).comparison);
        assertEquals(1, new SettingsSource(20).compareResources(null, "m", versions(4, 5)).comparison);
        assertEquals(1, new SettingsSource(1).compareResources(null, "m", versions(5, 5)).comparison);
        assertEquals(-1, new SettingsSource(1).compareResources(null, "m", versions(6, 5)).comparison);
        assertEquals(0, new SettingsSource(1).compareResources(null, "m", versions(0, 0)).comparison);
    }
}

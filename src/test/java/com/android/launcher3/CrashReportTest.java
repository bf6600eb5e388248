package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void deviceComparesAllFields() {
        Device device = new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "phone");
        Device same = new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "phone");
        assertEquals(device, same);
        assertEquals(device.hashCode(), same.hashCode());
        assertNotEquals(device, new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, true, 2, "Acme", "phone"));
        assertNotEquals(device, new Device(1, "Pixel", 8, 4096L << 20, 1L << 34, false, 2, "Acme", "tablet"));
    }

    @Test
    public void exceptionsCarryTheirValues() {
        assertEquals("7: network down", new ApiException(new Status(7, "network down")).getMessage());
        assertEquals("13: ", new ApiException(new Status(13, null)).getMessage());
        LogEntry entry = new LogEntry("Launcher", null);
        assertEquals("Launcher", entry.tag);
        assertNull(entry.message);
        assertThrows(NullPointerException.class, () -> new LogEntry(null, "m"));
        IOException cause = new IOException("no pty");
        ShellCreationException shell = new ShellCreationException(cause);
        assertSame(cause, shell.getCause());
        assertEquals("Unable to create a shell!", shell.getMessage());
    }
}

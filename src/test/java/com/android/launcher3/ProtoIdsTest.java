/*
 * Pins small protocol-buffer support types and the numbering of an id sequence, using only
 * equality, identity and exact constants.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.gIk4q2pi3VfuOXbDjQhIQLYI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoIdsTest {

    @Test
    public void protobufPiecesAndOptions() {
        assertEquals("Protocol message tag had invalid wire type.", new BadWireTypeException().getMessage());
        assertEquals(new ImageRequestOptions(), new ImageRequestOptions());
        assertEquals(new ImageRequestOptions().hashCode(), new ImageRequestOptions().hashCode());
        // Building the default schema must return the shared instance from that static accessor,
        // not a new one.
        assertSame(gIk4q2pi3VfuOXbDjQhIQLYI.xGLXk6uYSRuKswYUqdflz6Ni(), new DefaultMessageSchema().build());
    }

    @Test
    public void idsAreNumberedInOrder() {
        // Ids are zero-based, so ID_n equals n - 1: ID_62 is 61, and the next id handed out is 62.
        assertEquals(0, IdSequence.ID_1);
        assertEquals(1, IdSequence.ID_2);
        assertEquals(9, IdSequence.ID_10);
        assertEquals(61, IdSequence.ID_62);
        assertEquals(62, IdSequence.nextId());
    }
}

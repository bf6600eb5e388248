package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonWritingTest {
    static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    static final class Shape {
        final Point origin = new Point(1, 2);
        final List<Point> corners = List.of(new Point(3, 4));
    }

    static final class Tag {
        final String label = "t";
        final Long id = null;
        final Point at = new Point(5, 6);
    }

    private static ObjectJsonWriter writer(StringWriter out) {
        HashMap<Class<?>, ObjectTypeWriter> classWriters = new HashMap<>();
        classWriters.put(Point.class, (v, c) -> c.putInt(new Name("x"), ((Point) v).x).putLong(new Name("y"), ((Point) v).y));
        classWriters.put(Shape.class, (v, c) -> c.putObject(new Name("origin"), ((Shape) v).origin)
                .putObject(new Name("corners"), ((Shape) v).corners).putBoolean(new Name("closed"), true));
        HashMap<Class<?>, ValueTypeWriter> typeWriters = new HashMap<>();
        typeWriters.put(String.class, (v, c) -> c.putString((String) v));
        typeWriters.put(Date.class, (v, c) -> c.putString("t" + ((Date) v).getTime()));
        return new ObjectJsonWriter(out, classWriters, typeWriters, new FallbackWriter(), true);
    }

    @Test
    public void writesNestedObjectsWithRegisteredWriters() throws Exception {
        StringWriter out = new StringWriter();
        ObjectJsonWriter json = writer(out);
        json.writeValue(Map.of("shape", new Shape()));
        json.finish();
        assertEquals("{\"shape\":{\"origin\":{\"x\":1,\"y\":2},\"corners\":[{\"x\":3,\"y\":4}],\"closed\":true}}",
                out.toString());

        out = new StringWriter();
        json = writer(out);
        json.writeValue(new Object[] {new Date(7), new byte[] {1, 2, 3}, null});
        json.finish();
        assertEquals("[\"t7\",\"AQID\",null]", out.toString());
    }

    @Test
    public void valueWithoutWriterIsWrittenByFallbackAndBadKeysFail() throws Exception {
        StringWriter out = new StringWriter();
        ObjectJsonWriter json = writer(out);
        json.writeValue(new Tag());
        json.finish();
        assertEquals("{\"label\":\"t\",\"at\":{\"x\":5,\"y\":6}}", out.toString());

        assertThrows(JsonException.class, () -> writer(new StringWriter()).writeValue(Map.of(1, "a")));
    }

    @Test
    public void dateAdapterHandsDateBack() {
        Date date = new Date(42);
        assertSame(date, new DateAdapter().PhQcvsRv7M0mytRfuF(date));
    }
}

/*
 * Checks JSON writing and reading helpers. ObjectJsonWriter is driven by per-class writers, value
 * writers and a fallback, and the tests also cover DateAdapter, the point adapters for points, a
 * long flag and a preference string, and Gson BoundField output. writer() builds a fresh writer
 * with the same registrations for each case.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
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
        // Point writes x as an int and y as a long; Shape writes its two fields plus a constant
        // closed: true.
        classWriters.put(Point.class, (v, c) -> c.putInt(new Name("x"), ((Point) v).x).putLong(new Name("y"), ((Point) v).y));
        classWriters.put(Shape.class, (v, c) -> c.putObject(new Name("origin"), ((Shape) v).origin)
                .putObject(new Name("corners"), ((Shape) v).corners).putBoolean(new Name("closed"), true));
        HashMap<Class<?>, ValueTypeWriter> typeWriters = new HashMap<>();
        typeWriters.put(String.class, (v, c) -> c.putString((String) v));
        // A Date is written as "t" followed by its milliseconds, so new Date(7) gives "t7".
        typeWriters.put(Date.class, (v, c) -> c.putString("t" + ((Date) v).getTime()));
        return new ObjectJsonWriter(out, classWriters, typeWriters, new FallbackWriter(), true);
    }

    @Test
    public void writesNestedObjectsWithRegisteredWriters() throws Exception {
        StringWriter out = new StringWriter();
        ObjectJsonWriter json = writer(out);
        // The map key becomes the property name, and the nested Shape, Point and list go through
        // the registered writers.
        json.writeValue(Map.of("shape", new Shape()));
        json.finish();
        assertEquals("{\"shape\":{\"origin\":{\"x\":1,\"y\":2},\"corners\":[{\"x\":3,\"y\":4}],\"closed\":true}}",
                out.toString());

        out = new StringWriter();
        json = writer(out);
        // The byte array 1, 2, 3 comes out Base64 encoded as "AQID", and null as a JSON null.
        json.writeValue(new Object[] {new Date(7), new byte[] {1, 2, 3}, null});
        json.finish();
        assertEquals("[\"t7\",\"AQID\",null]", out.toString());
    }

    @Test
    public void valueWithoutWriterIsWrittenByFallbackAndBadKeysFail() throws Exception {
        StringWriter out = new StringWriter();
        ObjectJsonWriter json = writer(out);
        // Tag has no class writer, so the fallback writes its fields: the null id is left out, and
        // the nested Point still uses its registered writer.
        json.writeValue(new Tag());
        json.finish();
        assertEquals("{\"label\":\"t\",\"at\":{\"x\":5,\"y\":6}}", out.toString());

        // A map whose key is an Integer fails with JsonException.
        assertThrows(JsonException.class, () -> writer(new StringWriter()).writeValue(Map.of(1, "a")));
    }

    @Test
    public void dateAdapterHandsDateBack() {
        Date date = new Date(42);
        assertSame(date, new DateAdapter().deserialize(date));
    }

    private static PointF point(String json, boolean enter) throws Exception {
        JsonStreamReader reader = new JsonStreamReader(new StringReader(json));
        if (enter) {
            reader.beginArray();
        }
        // Each coordinate is multiplied by 3: [0.5, 2, 7] gives (1.5, 6), and the third value is
        // ignored.
        return (PointF) PointJsonAdapters.pointReader.readPoint(reader, 3f);
    }

    @Test
    public void pointAdaptersParsePointsAndFlagsAndPreferences() throws Exception {
        assertEquals(new PointF(1.5f, 6f), point("[0.5, 2, 7]", false));
        // In object form, x 1 gives 3, the first element of y, 0.5, gives 1.5, and z is ignored.
        assertEquals(new PointF(3f, 1.5f), point("{\"y\": [0.5], \"z\": 1, \"x\": 1}", false));
        assertEquals(new PointF(1.5f, 6f), point("[0.5, 2, 8]", true));
        // With the array already entered, a string token fails with a message naming that token.
        IllegalArgumentException bad = assertThrows(IllegalArgumentException.class, () -> point("[\"p\"]", true));
        assertEquals("Cannot convert json to point. Next token is STRING", bad.getMessage());

        // Returns 0 while no value is stored under the flag's name and 9 once one is; clear
        // removes it again for later tests.
        assertEquals(0L, PointJsonAdapters.longReader.readLong());
        ServiceLocator2.instance.get().put(LongValue.flag.name, 9L);
        assertEquals(9L, PointJsonAdapters.longReader.readLong());
        ServiceLocator2.instance.get().clear();

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("points", Context.MODE_PRIVATE);
        // A missing key reads as the empty string.
        assertEquals("", PointJsonAdapters.stringWriter.readString(prefs, "name"));
        SharedPreferences.Editor editor = prefs.edit();
        PointJsonAdapters.stringWriter.writeString("name", "dock", editor);
        // Committed before reading back through the same preferences.
        editor.commit();
        assertEquals("dock", PointJsonAdapters.stringWriter.readString(prefs, "name"));
    }

    static class Base {
        int a = 1;
    }

    static class Sub extends Base {
        int b = 2;
    }

    static class Holder {
        /**
         * Declared as Base but holding a Sub at run time.
         */
        Base item = new Sub();
    }

    @Test
    public void boundFieldWritesNameAndValueByRuntimeType() throws Exception {
        Gson gson = new Gson();
        TypeToken<Base> type = TypeToken.get(Base.class);
        java.lang.reflect.Field field = Holder.class.getDeclaredField("item");
        field.setAccessible(true);
        StringWriter out = new StringWriter();
        JsonWriter json = new JsonWriter(out).beginObject();
        for (int i = 0; i < 3; i++) {
            // Only f0 and f1, where the third argument is true, are written; f2 is left out. f1,
            // built with true at the seventh argument, writes only Base's field {"a":1}. f0 writes
            // the runtime Sub, with its own field first: {"b":2,"a":1}.
            new BoundField("f" + i, field, i < 2, true, true, null, i == 1, gson.getAdapter(type), gson, type,
                    true, false).write(json, new Holder());
        }
        json.endObject();
        assertEquals("{\"f0\":{\"b\":2,\"a\":1},\"f1\":{\"a\":1}}", out.toString());
    }
}

/*
 * Streams objects as JSON through an Android JsonWriter. The put methods write a JSON key taken
 * from a Name and then a value. writeValue chooses the encoding by runtime type: null, Number,
 * byte arrays, other arrays, collections, maps, registered writers, enums, and finally a fallback
 * writer. Nested values go back through writeValue, so a structure is encoded depth first in one
 * pass. Output is held by the JsonWriter until finish flushes it. Every write step checks the
 * attached flag first.
 */
package com.android.launcher3;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Supports writing arbitrary objects into json format using the provided type writers. E.g.
 * maps, lists and primitives are supported out of the box, but if classes define their structure
 * explicitly, then in those cases this class can provide the mapping for instances of those classes
 * to json.
 */
public final class ObjectJsonWriter implements NamedWriter, ValueWriter {

    /**
     * Created over the caller's Writer; finish only flushes it and never closes it.
     */
    public final JsonWriter jsonWriter;
    /**
     * Looked up by exact runtime class, so a subclass does not pick up a writer registered for its
     * superclass; output is wrapped in a JSON object.
     */
    public final Map classWriters;
    /**
     * Also keyed by exact class, but the writer emits the whole value itself without an enclosing
     * object.
     */
    public final Map typeWriters;
    public final ObjectTypeWriter objectWriter;
    /**
     * When true, writeObject drops both the key and the value for null; when false, it writes the
     * key followed by JSON null.
     */
    public final boolean skipNulls;

    /**
     * Starts true, and checkAttached throws IllegalStateException once it is false.
     */
    public boolean attached = true;

    public ObjectJsonWriter(
            Writer writer,
            HashMap classWriters,
            HashMap typeWriter,
            FallbackWriter objectWriter,
            boolean skipNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.classWriters = classWriters;
        this.typeWriters = typeWriter;
        this.objectWriter = objectWriter;
        this.skipNulls = skipNulls;
    }

    @Override
    public final NamedWriter putBoolean(Name name, boolean value) throws IOException {
        String pName = name.attached;
        checkAttached();
        jsonWriter.name(pName);
        this.writeBoolean(value);
        return this;
    }

    @Override
    public final NamedWriter putLong(Name name, long value) throws IOException {
        String pName = name.attached;
        checkAttached();
        jsonWriter.name(pName);
        checkAttached();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueWriter putString(String value) throws IOException {
        checkAttached();
        jsonWriter.value(value);
        return this;
    }

    /**
     * The key must precede its value in JsonWriter, so with skipNulls the key is written only
     * after null has been ruled out, leaving no key without a value.
     */
    public final ObjectJsonWriter writeObject(Object object, String name) throws IOException {
        if (skipNulls) {
            if (object == null) {
                return this;
            } else {
                checkAttached();
                jsonWriter.name(name);
                return this.writeValue(object);
            }
        } else {
            checkAttached();
            jsonWriter.name(name);
            if (object == null) {
                jsonWriter.nullValue();
                return this;
            } else {
                return this.writeValue(object);
            }
        }
    }

    @Override
    public final ValueWriter writeBoolean(boolean value) throws IOException {
        checkAttached();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final NamedWriter putObject(Name name, Object object) throws IOException {
        return writeObject(object, name.attached);
    }

    @Override
    public final void finish() {
        // Wraps IOException in UncheckedIOException because finish declares no checked exception.
        try {
            jsonWriter.flush();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public final void checkAttached() {
        if (!attached) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context"
                            + " anymore.");
        }
    }

    public final ObjectJsonWriter writeValue(Object object) throws IOException {
        // Boxed numbers of any subtype are written directly, before the array and collection
        // checks.
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        } else if (object instanceof Number) {
            jsonWriter.value((Number) object);
            return this;
        } else if (object.getClass().isArray()) {
            // Handled before beginArray, so the bytes become one Base64 string with no line
            // breaks, for example bytes 1, 2, 3 become "AQID".
            if (object instanceof byte[]) {
                byte[] bytes = (byte[]) object;
                checkAttached();
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }

            jsonWriter.beginArray();
            if (object instanceof int[]) {
                for (int val : (int[]) object) {
                    jsonWriter.value(val);
                }
            } else if (object instanceof long[]) {
                for (long val : (long[]) object) {
                    checkAttached();
                    jsonWriter.value(val);
                }
            } else if (object instanceof double[]) {
                for (double val : (double[]) object) {
                    jsonWriter.value(val);
                }
            } else if (object instanceof boolean[]) {
                for (boolean val : (boolean[]) object) {
                    jsonWriter.value(val);
                }
            } else if (object instanceof Number[]) {
                // Boxed and object array elements go back through writeValue, so nulls, maps and
                // nested arrays inside them are encoded too.
                for (Number val : (Number[]) object) {
                    writeValue(val);
                }
            } else {
                for (Object val : (Object[]) object) {
                    writeValue(val);
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (object instanceof Collection) {
            Collection c = (Collection<?>) object;
            jsonWriter.beginArray();
            for (Object val : c) {
                this.writeValue(val);
            }
            jsonWriter.endArray();
            return this;
        } else if (object instanceof Map) {
            Map map = (Map<?, ?>) object;
            jsonWriter.beginObject();
            // Entries are written in the map's iteration order and pass through writeObject, so
            // skipNulls also drops null map values.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String nameKey = (String) key;
                    Object value = entry.getValue();
                    this.writeObject(value, nameKey);
                } catch (ClassCastException e) {
                    throw new JsonException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of"
                                            + " type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            {
                Class class_ = object.getClass();
                // Class writers are consulted before type writers, so a class registered in both
                // is written as a wrapped object.
                TypeWriter writer = (ObjectTypeWriter) this.classWriters.get(class_);
                if (writer != null) {
                    jsonWriter.beginObject();
                    writer.write(object, this);
                    jsonWriter.endObject();
                    return this;
                }
            }
            {
                Class class_ = object.getClass();
                TypeWriter writer = (ValueTypeWriter) this.typeWriters.get(class_);
                if (writer != null) {
                    writer.write(object, this);
                    return this;
                }
            }
            // Reached only when no writer is registered for the enum's class; the constant is
            // written as its name() string.
            if (object instanceof Enum) {
                String enumName = ((Enum<?>) object).name();
                checkAttached();
                jsonWriter.value(enumName);
                return this;
            }
            // Any other type goes to the fallback writer, with its output wrapped in a JSON
            // object.
            jsonWriter.beginObject();
            this.objectWriter.write(object, this);
            jsonWriter.endObject();
            return this;
        }
    }

    @Override
    public final NamedWriter putInt(Name name, int value) throws IOException {
        String pName = name.attached;
        checkAttached();
        jsonWriter.name(pName);
        checkAttached();
        jsonWriter.value(value);
        return this;
    }
}

/*
 * Writes an object by reflection. write hands the value's runtime class to writeFields, which
 * recurses up to Object first, so superclass fields come out before subclass ones. Each eligible
 * field is then put through the NamedWriter under its own name.
 */
package com.android.launcher3;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes a value of an unregistered class as its instance fields, superclass fields first, each
 * under its field name.
 */
public final class FallbackWriter implements ObjectTypeWriter {
    @Override
    public void write(Object value, NamedWriter context) throws IOException {
        writeFields(value.getClass(), value, context);
    }

    private static void writeFields(Class<?> type, Object value, NamedWriter context) throws IOException {
        if (type == null || type == Object.class) {
            return;
        }
        writeFields(type.getSuperclass(), value, context);
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static, transient and synthetic fields are skipped.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            try {
                // Lets private fields be read; access or read failures are wrapped in a
                // JsonException that names the field and its class.
                field.setAccessible(true);
                context.putObject(new Name(field.getName()), field.get(value));
            } catch (IllegalAccessException | RuntimeException e) {
                throw new JsonException("Cannot read field " + field + " of " + type.getName(), e);
            }
        }
    }
}

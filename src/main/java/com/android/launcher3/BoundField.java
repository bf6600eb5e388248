/*
 * Binds one Java field to a JSON property name for reflective Gson serialization, holding the
 * field, an optional accessor method, a type adapter and several flags. write() reads the value
 * through the accessor when there is one and from the field otherwise, then emits it under
 * jsonName. When adapterFixed is false, the adapter is wrapped in a RuntimeTypeAdapter built from
 * the declared field type.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class BoundField {
    public final Method accessor;
    public final TypeAdapter typeAdapter;
    public final String jsonName;
    public final String fieldName;
    public final Gson gson;
    public final TypeToken fieldType;

    public final void write(JsonWriter jsonWriter2, Object obj) {
        try {
            Object value;
            // A disabled binding writes nothing, neither the name nor the value.
            if(!enabled) {
                return;
            }

            // Accessibility is checked only for serialized bindings, but the value is read below
            // either way.
            if(serialized) {
                if(accessor == null) {
                    ReflectionHelper.checkAccessible(obj, field);
                } else {
                    ReflectionHelper.checkAccessible(obj, accessor);
                }
            }
            if(accessor == null) {
                value = field.get(obj);
            } else {
                try {
                    value = accessor.invoke(obj);
                } catch(InvocationTargetException e) {
                    throw new JsonIOException(MiscUtils.concat3("Accessor ", AccessibleDescriptions.describe(accessor, false), " threw exception"), e.getCause());
                }
            }
            // A value that is the object itself is skipped, name included, so a direct
            // self-reference cannot recurse.
            if(value == obj) {
                return;
            }
            // The name is written only once the value is known, so a skipped value leaves no name
            // behind in the output.
            jsonWriter2.name(jsonName);
            TypeAdapter typeAdapter2 = typeAdapter;
            if(!adapterFixed) {
                Type type = fieldType.getType();
                TypeAdapter runtimeTypeAdapter = new RuntimeTypeAdapter(gson, typeAdapter2, type);
                typeAdapter2 = runtimeTypeAdapter;
            }
            typeAdapter2.write(jsonWriter2, value);
        } catch(Throwable thrown) {
            // Checked exceptions such as IllegalAccessException or an IOException from JsonWriter
            // leave unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public final Field field;
    public final boolean enabled;
    public final boolean deserialized;
    public final boolean serialized;
    public final boolean adapterFixed;
    public final boolean fieldAccess;
    public final boolean primitive;

    public BoundField(String jsonName, Field field, boolean enabled, boolean deserialized, boolean serialized, Method accessor, boolean adapterFixed, TypeAdapter typeAdapter, Gson gson, TypeToken fieldType, boolean fieldAccess, boolean primitive) {
        this.serialized = serialized;
        this.accessor = accessor;
        this.adapterFixed = adapterFixed;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.fieldType = fieldType;
        this.fieldAccess = fieldAccess;
        this.primitive = primitive;
        this.jsonName = jsonName;
        this.field = field;
        // fieldName always comes from the reflected field, while jsonName is passed in separately.
        this.fieldName = field.getName();
        this.enabled = enabled;
        this.deserialized = deserialized;
    }
}

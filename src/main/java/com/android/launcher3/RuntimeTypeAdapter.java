/*
 * Gson adapter that reads with the declared type's adapter, but writes a value using the adapter
 * of its runtime class when it is allowed to. For a declared Animal holding a Dog, write looks up
 * Dog's adapter. It keeps the declared adapter when Dog's is only reflective and Animal's is a
 * custom one.
 */
package com.android.launcher3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter of its runtime type when that type is more specific than the
 * declared one, unless that adapter is only reflective and the declared one is not.
 */
public final class RuntimeTypeAdapter extends TypeAdapter<Object> {
    private final Gson gson;
    private final TypeAdapter delegate;
    private final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Reading has no value to inspect, so the declared type's adapter is always used.
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = type;
        // Only Object, type variables and plain classes are widened. A null value, or a declared
        // parameterized or array type, keeps the declared type.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            runtimeType = value.getClass();
        }
        // Identity check: if the value's class is exactly the declared class, no second adapter
        // lookup happens.
        if (runtimeType != type) {
            TypeAdapter runtimeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // The runtime adapter wins unless it is reflective while the delegate is not, so a
            // custom adapter registered for the declared type is not replaced by reflection.
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }
}

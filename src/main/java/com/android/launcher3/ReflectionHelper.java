/*
 * Uses Gson's reflection access filter helper to check that a field or method can be used. When it
 * cannot, it throws a JsonIOException that describes the member and suggests registering a
 * TypeAdapter.
 */
package com.android.launcher3;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ReflectionAccessFilterHelper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** Throws JsonIOException when the field or method cannot be used on obj. */
    public static void checkAccessible(Object obj, AccessibleObject member) {
        // Static members are checked with no object, because they are not read from an instance.
        boolean isStatic = Modifier.isStatic(((Member) member).getModifiers());
        // A non-static member is checked against obj, the instance it would be read from or called
        // on.
        if (!ReflectionAccessFilterHelper.canAccess(member, isStatic ? null : obj)) {
            throw new JsonIOException(AccessibleDescriptions.describe(member, true)
                    + " is not accessible; register a TypeAdapter for the declaring type or make"
                    + " the element and its declaring type visible.");
        }
    }
}

package com.android.launcher3;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.AccessibleObject;

public final class AccessibleDescriptions {
    private AccessibleDescriptions() {
    }

    /** For example "method Foo#bar()" or, with uppercaseFirst, "Field Foo#x". */
    public static String describe(AccessibleObject object, boolean uppercaseFirst) {
        return ReflectionHelper.getAccessibleObjectDescription(object, uppercaseFirst);
    }
}

/*
 * Turns a boxed row index into that row's key by passing the index, and the item at that index, to
 * key.
 */
package com.android.launcher3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A row's key from its index: the key function of (index, item). */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final Function2 key;
    public final int arity;
    public final List items;

    public ItemKeyLambda(Function2 key, int arity, List items) {
        this.key = key;
        this.arity = arity;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Index 2 gives key(2, items.get(2)); an index outside the list's range throws from get.
        int i = ((Number) index).intValue();
        return key.invoke(i, items.get(i));
    }
}

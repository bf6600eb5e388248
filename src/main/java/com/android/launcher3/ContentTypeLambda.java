package com.android.launcher3;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A row's content type from its index: the class of the item, so rows of one kind share it. */
public final class ContentTypeLambda implements Function1<Object, Object> {
    public final int arity;
    public final List items;

    public ContentTypeLambda(int arity, List items) {
        this.arity = arity;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        return item == null ? null : item.getClass();
    }
}

package com.android.launcher3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The rows of a lazy list, in order: each with its key, content type and content. */
public final class LazyListScope {
    public final ArrayList<Row> rows = new ArrayList<>();

    /** Adds count rows; key and contentType, when given, map a row's index to its key and type. */
    public void items(int count, Function1 key, Function1 contentType, StyleSpec content) {
        for (int i = 0; i < count; i++) {
            rows.add(new Row(key != null ? key.invoke(i) : i, contentType != null ? contentType.invoke(i) : null,
                    content, i));
        }
    }

    public static final class Row {
        public final Object key;
        public final Object contentType;
        public final StyleSpec content;
        public final int index;

        public Row(Object key, Object contentType, StyleSpec content, int index) {
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.index = index;
        }
    }
}

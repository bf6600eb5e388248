package com.android.launcher3;

/** One node of a singly linked list. */
public final class LinkedEntry {
    public LinkedEntry next;
    public Object value;

    public LinkedEntry(LinkedEntry next, Object value) {
        this.next = next;
        this.value = value;
    }
}

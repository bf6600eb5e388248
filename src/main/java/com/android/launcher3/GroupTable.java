package com.android.launcher3;

import java.util.ArrayList;

/**
 * A composition's groups laid out flat in pre-order: for group i, groups[2i] is its key and
 * groups[2i + 1] its size (the group itself and all groups inside it). modCount counts rewrites.
 */
public final class GroupTable {
    public static final int FIELDS = 2;

    public int[] groups = new int[0];
    public int groupCount;
    public int modCount;

    public void write(ComposerImpl.Group root) {
        ArrayList<Integer> out = new ArrayList<>();
        flatten(root, out);
        int[] written = new int[out.size()];
        for (int i = 0; i < written.length; i++) {
            written[i] = out.get(i);
        }
        groups = written;
        groupCount = written.length / FIELDS;
        modCount++;
    }

    private static int flatten(ComposerImpl.Group group, ArrayList<Integer> out) {
        int at = out.size();
        out.add(group.key);
        out.add(0);
        int size = 1;
        for (ComposerImpl.Group child : group.children) {
            size += flatten(child, out);
        }
        out.set(at + 1, size);
        return size;
    }

    public int key(int index) {
        return groups[index * FIELDS];
    }
}

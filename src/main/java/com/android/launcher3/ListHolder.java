/*
 * Holds a mutable label and a fixed list that starts out empty.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ListHolder {
    public String label;
    public final ArrayList items = new ArrayList();
}

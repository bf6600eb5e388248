package com.android.launcher3;

/**
 * The target of a logged event: what kind of thing it is and which container it was in.
 */
public class LogTarget {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_CONTROL = 2;
    public static final int TYPE_CONTAINER = 3;

    public int type;
    public int containerType;
    public int itemType;
    public int cellX;
    public int cellY;
    public String packageName;

    @Override
    public String toString() {
        return "LogTarget(type=" + type + " container=" + containerType + " item=" + itemType
                + " cell(" + cellX + "," + cellY + ") package=" + packageName + ")";
    }
}

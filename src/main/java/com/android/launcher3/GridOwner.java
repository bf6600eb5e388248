package com.android.launcher3;

/**
 * The owner a grid adapter decoration is bound to; its grid value is shared by all owners.
 */
public class GridOwner {
    public static int gridValue;
}

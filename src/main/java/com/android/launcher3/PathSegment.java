/*
 * A path command letter with its coordinate array. The copy constructor clones the array so that a
 * copy never shares points with its source.
 */
package com.android.launcher3;

public class PathSegment {
    public char type;
    public float[] points;

    public PathSegment(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.points = other.points == null ? null : other.points.clone();
    }
}

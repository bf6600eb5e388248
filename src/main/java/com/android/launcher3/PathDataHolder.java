/*
 * Stores a path's name, flags and an array of PathSegment. The copy constructor takes name and
 * flags directly and passes pathData through ArrayUtils.deepCopy. setPathData either replaces the
 * array through deepCopy or, when ArrayUtils.contentEquals matches, writes the new type and points
 * into the existing segments.
 */
package com.android.launcher3;

public abstract class PathDataHolder extends PathBase {

    public PathDataHolder() {}
    public PathDataHolder(PathDataHolder original) {
        this.pathName = original.pathName;
        this.pathFlags = original.pathFlags;
        this.pathData = ArrayUtils.deepCopy(original.pathData);
    }

    public String pathName;
    public int pathFlags;

    /**
     * Returns the stored array itself, so changes made through it alter this holder. The array is
     * null until data is set.
     */
    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }


    public void setPathData(PathSegment[] pathSegmentArray) {
        // The in-place branch indexes this.pathData by the incoming array's segment and point
        // counts, so it depends on contentEquals having matched that shape.
        if (!ArrayUtils.contentEquals(this.pathData, pathSegmentArray)) {
            this.pathData = ArrayUtils.deepCopy(pathSegmentArray);
            return;
        }
        // Same layout: copy the values into the existing segments instead of reallocating
        PathSegment[] pathSegmentArray2 = this.pathData;
        for (int i = 0; i < pathSegmentArray.length; ++i) {
            pathSegmentArray2[i].type = pathSegmentArray[i].type;
            for (int j = 0; j < pathSegmentArray[i].points.length; ++j) {
                pathSegmentArray2[i].points[j] = pathSegmentArray[i].points[j];
            }
        }
    }

    public PathSegment[] pathData = null;
    public int pointCount = 0;
}

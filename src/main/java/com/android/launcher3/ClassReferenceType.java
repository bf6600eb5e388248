package com.android.launcher3;

/**
 * A reference to a named member: its name and JVM signature.
 */
public interface ClassReferenceType {
    String getName();

    String getSignature();
}

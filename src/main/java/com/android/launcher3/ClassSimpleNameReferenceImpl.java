/*
 * Passes its target to the superclass and also keeps it in a public field.
 */
package com.android.launcher3;

public final class ClassSimpleNameReferenceImpl extends ClassSimpleNameReference {
    public final Object target;

    public ClassSimpleNameReferenceImpl(Object target) {
        super(target);
        this.target = target;
    }
}

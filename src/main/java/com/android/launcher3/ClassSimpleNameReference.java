/*
 * Member reference to the classSimpleName accessor on ValueComputer, bound to a target object; its
 * value is that target's simple class name.
 */
package com.android.launcher3;

public abstract class ClassSimpleNameReference extends NamedMemberReference implements BackInvokedListener {
    public ClassSimpleNameReference(Object obj) {
        super(obj, ValueComputer.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;");
    }

    @Override
    public final ClassReferenceType asReference() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object getClassSimpleName2() {
        // The cast means this only works on ClassSimpleNameReferenceImpl instances; any other
        // subclass throws ClassCastException.
        return ((ClassSimpleNameReferenceImpl) this).target.getClass().getSimpleName();
    }
}

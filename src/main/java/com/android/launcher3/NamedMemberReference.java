package com.android.launcher3;

/**
 * A bound reference to a property getter of owner, read on receiver; invoking it reads the value.
 */
public abstract class NamedMemberReference implements BackInvokedListener, ClassReferenceType {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public NamedMemberReference(Object receiver, Class<?> owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public abstract ClassReferenceType asReference();

    @Override
    public Object invoke() {
        return getClassSimpleName2();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}

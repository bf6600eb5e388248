/*
 * Kotlin two-argument function object that, when invoked, forwards the owner, helper, codec,
 * reader, four context keys and mode it captured at construction, together with the incoming
 * Arguments, to ArgInvoker.invoke. Each value is fixed once in the constructor, and invoke casts
 * its two untyped parameters before passing them to dispatch. The flags passed on always come from
 * baseFlags with bit 0 set and run through ComposeRuntime.combineFlags.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that forwards its captured values to {@link ArgInvoker}. The class id
 * selects the variant; all variants currently make the same call.
 */
public final class ArgDispatcher extends Lambda implements Function2 {
    /**
     * Set once at construction; each dispatch ORs in 1 before combining, so a stored 4 goes out as
     * combineFlags(5), and a stored 5 stays 5.
     */
    public final int baseFlags;
    public final ArgOwner owner;
    public final ArgHelper helper;
    public final ContextElement codec;
    public final ArgReader reader;
    /**
     * The four keys are forwarded to ArgInvoker in the order A, B, C, D, so their constructor
     * order must match what ArgInvoker.invoke expects.
     */
    public final ContextKey paramA;
    public final ContextKey paramB;
    public final ContextKey paramC;
    public final ContextKey paramD;
    /**
     * Passed through unchanged as the last argument of ArgInvoker.invoke.
     */
    public final int mode;
    public final int classId;

    public ArgDispatcher(
            ArgOwner owner,
            ArgHelper helper,
            ContextElement codec,
            ArgReader reader,
            ContextKey paramA,
            ContextKey paramB,
            ContextKey paramC,
            ContextKey paramD,
            int baseFlags,
            int mode,
            int classId) {
        // Declares an arity of 2 to the Kotlin Lambda base, matching the two parameters of invoke.
        super(2);
        this.classId = classId;
        this.owner = owner;
        this.helper = helper;
        this.codec = codec;
        this.reader = reader;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
        this.paramD = paramD;
        this.baseFlags = baseFlags;
        this.mode = mode;
    }

    /**
     * The Arguments come from the caller, and every other value passed on was captured in the
     * constructor.
     */
    public final void dispatch(Arguments args, int changed) {
        switch (classId) {
            case 0:
                ArgInvoker.invoke(
                        owner,
                        helper,
                        codec,
                        reader,
                        paramA,
                        paramB,
                        paramC,
                        paramD,
                        args,
                        ComposeRuntime.combineFlags(baseFlags | 1),
                        mode);
                return;
            case 1:
                ArgInvoker.invoke(
                        owner,
                        helper,
                        codec,
                        reader,
                        paramA,
                        paramB,
                        paramC,
                        paramD,
                        args,
                        ComposeRuntime.combineFlags(baseFlags | 1),
                        mode);
                return;
            default:
                ArgInvoker.invoke(
                        owner,
                        helper,
                        codec,
                        reader,
                        paramA,
                        paramB,
                        paramC,
                        paramD,
                        args,
                        ComposeRuntime.combineFlags(baseFlags | 1),
                        mode);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Always returns Unit.INSTANCE. p1 must be Arguments and p2 a Number, otherwise the
        // casts throw ClassCastException; a null p2 throws NullPointerException when it is
        // unboxed.
        Unit result = Unit.INSTANCE;
        switch (classId) {
            case 0:
                dispatch((Arguments) p1, ((Number) p2).intValue());
                return result;
            case 1:
                dispatch((Arguments) p1, ((Number) p2).intValue());
                return result;
            default:
                dispatch((Arguments) p1, ((Number) p2).intValue());
                return result;
        }
    }
}

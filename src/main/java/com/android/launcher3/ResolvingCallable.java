/*
 * Continuation frame for a suspending call: on resume it stores the result, sets the top bit of
 * initBits and re-enters the outer function with itself as the continuation.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolvingCallable extends ContinuationImpl {

	public Holder holder;

	public ValueProvider cache;

	public Function3 delegate;

	public final Function3 outer;
	public State state;
	public Object value;
	public int initBits;

	public ResolvingCallable(Function3 outer, Continuation completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		value = result;
		initBits |= 0x80000000;
		return this.outer.invoke(null, null, this);
	}
}

/*
 * Shared-flow slot for a MutableStateFlow whose volatile _state marks it free (null) or taken.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleClaimNode extends AbstractSharedFlowSlot<MutableStateFlow> {
   public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SingleClaimNode.class, Object.class, "_state");
   private volatile Object _state = null;

   @Override
   public final boolean allocateLocked(MutableStateFlow affected) {
      // The slot is claimed only while it is free. The compare-and-set from null fails, returning
      // false, if a claim already holds it.
      return stateUpdater.compareAndSet(this, null, SlotStates.NONE);
   }

   @Override
   public final Continuation[] freeLocked(MutableStateFlow affected) {
      // Freeing resets _state to null so the slot can be claimed again, and it reports no
      // continuations to resume.
      stateUpdater.set(this, null);
      return AbstractSharedFlowKt.EMPTY_RESUMES;
   }
}

/*
 * Wraps another SourceHolder so that collecting it sends every emission through a collector
 * wrapper carrying the enabled flag and an Android Context. mode picks the wrapper: 0 uses
 * DelegatingContextCollector, and any other value uses ForwardingContextCollector. The downstream
 * collector and continuation are passed straight to the delegate's collect.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

public final class ContextualFlowCollector implements SourceHolder {
   public final int mode;
   public final SourceHolder delegate;
   public final boolean enabled;
   public final Context context;

   public ContextualFlowCollector(SharedSourceHolder source, boolean enabled, Context context, int mode) {
      this.mode = mode;
      this.delegate = source;
      this.enabled = enabled;
      this.context = context;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int mode = this.mode;
      SourceHolder delegate = this.delegate;
      Context context = this.context;
      boolean enabled = this.enabled;
      switch(mode) {
         case 0: {
            Object result = delegate.collect(new DelegatingContextCollector(collector, enabled, context), continuation);
            // This is the coroutine convention. COROUTINE_SUSPENDED is returned unchanged so the
            // caller suspends, and any other result from the delegate is reported as Unit.
            return result == suspended ? result : unit;
         }
         default: {
            Object result = delegate.collect(new ForwardingContextCollector(collector, enabled, context), continuation);
            return result == suspended ? result : unit;
         }
      }
   }
}

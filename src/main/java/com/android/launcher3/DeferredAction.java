/*
 * A zero-argument Kotlin lambda that calls the wrapped BackInvokedListener unless it was built
 * with cancelled set. invoke calls run for every state and then returns Unit. Every branch of run
 * behaves the same, invoking the callback only when cancelled is false.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda<Object> implements BackInvokedListener {
   public final int state;
   public final boolean cancelled;
   public final BackInvokedListener callback;

   public DeferredAction(boolean cancelled, BackInvokedListener callback, int state) {
      // super(0) sets the lambda's arity to zero arguments.
      super(0);
      this.state = state;
      this.cancelled = cancelled;
      this.callback = callback;
   }

   public final void run() {
      int state = this.state;
      BackInvokedListener callback = this.callback;
      boolean cancelled = this.cancelled;
      // state picks a branch, but every case and the default do the same thing, so any int value
      // gives the same behavior.
      switch(state) {
         case 0:
            if (!cancelled) {
               callback.invoke();
            }
            return;
         case 1:
            if (!cancelled) {
               callback.invoke();
            }
            return;
         case 2:
            if (!cancelled) {
               callback.invoke();
            }
            return;
         default:
            if (!cancelled) {
               callback.invoke();
            }
            return;
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int state = this.state;
      // Each path through these nested checks ends in the same run call.
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               this.run();
            } else {
               this.run();
            }
         } else {
            this.run();
         }
      } else {
         this.run();
      }

      return unit;
   }
}

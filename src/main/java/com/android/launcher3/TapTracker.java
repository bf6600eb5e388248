/*
 * Holds a tap count, the last tap time and a pending flag beside a TapCallback.
 */
package com.android.launcher3;

import android.view.ViewConfiguration;

public final class TapTracker {
   /**
    * The platform double-tap timeout plus 100 ms of slack; for example, 300 ms becomes 400 ms.
    */
   public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout() + 100;
   public long lastTapTime;
   public byte tapCount;
   public boolean pending;
   public final TapCallback listener;

   public TapTracker(TapCallback listener) {
      this.listener = listener;
   }
}

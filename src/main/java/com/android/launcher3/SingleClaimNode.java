package com.android.launcher3;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleClaimNode extends RRAfCYfVW88R3gn4Dx {
   public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SingleClaimNode.class, Object.class, "_state");
   private volatile Object _state = null;

   /**
    * Succeeds only while the state is null, then marks it claimed; later calls return false until
    * it is cleared.
    */
   @Override
   public final boolean PhQcvsRv7M0mytRfuF(h4qf3pTvxRnBAgEsVtY1U affected) {
      if (stateUpdater.get(this) != null) {
         return false;
      }
      stateUpdater.set(this, QCcpBjYZoQnUZZgBu.M26UuJB5g7NcZ5P);
      return true;
   }

   @Override
   public final Continuation[] xOvyVt3eG01rJlwc8fqKQfNQXC0(h4qf3pTvxRnBAgEsVtY1U affected) {
      // Clearing the state lets the next claim succeed again.
      stateUpdater.set(this, null);
      return UkOydBRkVQspu7QGnMMMujK1wLG.PhQcvsRv7M0mytRfuF;
   }
}

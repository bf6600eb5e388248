/*
 * Path segment holding a relative vertical offset dy. Equality, hashing and the string form all
 * depend only on that single float.
 */
package com.android.launcher3;

public final class RelativeVerticalTo extends PathSegment2 {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(false, false, 3);
      this.dy = dy;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
         // equals consistent with the floatToIntBits hash.
         return Float.compare(this.dy, ((RelativeVerticalTo)other).dy) == 0;
      }
   }

   public final int hashCode() {
      return Float.floatToIntBits(this.dy);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RelativeVerticalTo(dy=");
      float dy = this.dy;
      return MiscUtils.appendFloatChar(builder, dy, ')');
   }
}

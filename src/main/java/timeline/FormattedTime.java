/*
 * Immutable label text paired with the pixel width measured for it, used as the entry type of
 * TimeAxisRenderer's label cache.
 */
package timeline;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedTime {

   public final String time;

   public final float measuredWidth;

 public FormattedTime(String time, float measuredWidth) {
      Intrinsics.checkNotNullParameter(time, "time");
      this.time = time;
      this.measuredWidth = measuredWidth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         FormattedTime that = (other instanceof FormattedTime) ? (FormattedTime) other : null;
         if (that == null) {
            return false;
         } else {
            if (!Intrinsics.areEqual(time, that.time)) {
               return false;
            } else if (Float.compare(measuredWidth, that.measuredWidth) != 0) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines time's hash times 31 with the width's bit-based hash.
      return Float.hashCode(measuredWidth) + time.hashCode() * 31;
   }


   @Override
   public final String toString() {
      return "FormattedTime(time=" + time + ", measuredWidth=" + measuredWidth + ")";
   }
}

/*
 * Immutable start and end CalendarDate pair acting as a SalesPeriod, compared by value.
 */
package dates;

import app.date.CalendarDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateRange implements SalesPeriod {

   public final CalendarDate start;
   public final CalendarDate end;

   /**
    * Both dates must be non-null or the Kotlin checks throw; nothing requires start to precede
    * end.
    */
   public DateRange(CalendarDate start, CalendarDate end) {
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(end, "end");
      this.start = start;
      this.end = end;
   }



   /**
    * Equal only to another DateRange whose start and end each match by equals, with nulls compared
    * safely by Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         DateRange that = (other instanceof DateRange) ? (DateRange) other : null;
         if (that == null) {
            return false;
         } else {
            if (!Intrinsics.areEqual(start, that.start)) {
               return false;
            } else if (!Intrinsics.areEqual(end, that.end)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Mixes the two dates' calendar hashes as start times 31 plus end, wrapping silently on int
    * overflow.
    */
   @Override
   public final int hashCode() {
      return end.calendar.hashCode() + start.calendar.hashCode() * 31 ;
   }

   @Override
   public final String toString() {
      return "DateRange(start=" + start + ", end=" + end + ")";
   }
}

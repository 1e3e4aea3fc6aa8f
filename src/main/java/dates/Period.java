/*
 * Immutable value pair of start and end CalendarDate, returned by the DateRanges getters and
 * compared field by field.
 */
package dates;

import app.date.CalendarDate;

import kotlin.jvm.internal.Intrinsics;

public final class Period {

   public final CalendarDate startDate;
   public final CalendarDate endDate;

   /**
    * Null dates are rejected by the Kotlin checks; start is not required to come before end.
    */
   public Period(CalendarDate startDate, CalendarDate endDate) {
      Intrinsics.checkNotNullParameter(startDate, "startDate");
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      this.startDate = startDate;
      this.endDate = endDate;
   }

   /**
    * Matches only another Period whose startDate and endDate are each equal under
    * Intrinsics.areEqual, which calls equals on each date.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Period that = (other instanceof Period) ? (Period) other : null;
         if (that == null) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
               return false;
            } else if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Hash is startDate's calendar hash times 31 plus endDate's, so ranges with swapped dates
    * usually hash differently.
    */
   @Override
   public final int hashCode() {
      return this.endDate.calendar.hashCode() + this.startDate.calendar.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Period(startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
   }
}

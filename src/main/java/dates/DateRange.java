package dates;

import app.date.CalendarDate;

import O9.m_2;

public final class DateRange implements SalesPeriod {

   public final CalendarDate start;
   public final CalendarDate end;

   /**
    * No ordering check is made, so end may fall before start.
    */
   public DateRange(CalendarDate start, CalendarDate end) {
      m_2.f(start, "start");
      m_2.f(end, "end");
      this.start = start;
      this.end = end;
   }



   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         DateRange that = (other instanceof DateRange) ? (DateRange) other : null;
         if (that == null) {
            return false;
         } else {
            if (!m_2.a(start, that.start)) {
               return false;
            } else if (!m_2.a(end, that.end)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31 * start calendar hash + end calendar hash, taken from the same two fields that equals
      // compares.
      return end.calendar.hashCode() + start.calendar.hashCode() * 31 ;
   }

   @Override
   public final String toString() {
      return "DateRange(start=" + start + ", end=" + end + ")";
   }
}

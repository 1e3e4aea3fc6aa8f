/*
 * Finds the last Friday of November in the current year and builds Periods around it: the four
 * days before through that Friday, or the three days after it. currentYear is fixed at class load,
 * so a process running across New Year keeps the old year.
 */
package dates;

import app.date.CalendarDate;
import app.date.CalendarDayFactory;

import java.util.Calendar;

public abstract class DateRanges {
   public static final int currentYear;

   static {
      Calendar calendar = Calendar.getInstance();
      calendar.set(11, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.set(14, 0);
      currentYear = calendar.get(1);
   }

   // Last Friday of November of the current year, at midnight.
   public static Calendar getSeasonCalendar() {
      Calendar calendar = Calendar.getInstance();
      calendar.set(1, currentYear);
      calendar.set(2, 10);
      calendar.set(5, 1);
      calendar.set(11, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.set(14, 0);

      // Field 4 is WEEK_OF_MONTH and DAY_OF_WEEK 6 is Friday; that Friday can land in December,
      // e.g. when 30 November is a Thursday it is 1 December, so the loop steps back a week to 24
      // November.
      int weekOfYear = calendar.getActualMaximum(4);
      calendar.set(4, weekOfYear);
      calendar.set(7, 6);

      while(calendar.get(2) > 10 || calendar.get(2) < 10) {
         calendar.add(4, -1);

      }

      return calendar;
   }
   public static Period getCurrentWeekRange() {
      Calendar calendar = getSeasonCalendar();
      // Month 11 is 1-based November here, matching get(2) + 1 below; the last Friday is at least
      // the 24th, so day minus 4 stays in November.
      CalendarDate start = CalendarDayFactory.create(calendar.get(1), 11, calendar.get(5) - 4);
      CalendarDate end = CalendarDayFactory.create(calendar.get(1), 11, calendar.get(5));
      return new Period(start, end);
   }


   public static Period getNextWeekRange() {
      Calendar endCalendar = getSeasonCalendar();
      // Calendar.add rolls across months, e.g. Friday 28 November gives 29 November to 1 December.
      endCalendar.add(5, 3);
      Calendar startCalendar = getSeasonCalendar();
      startCalendar.add(5, 1);
      CalendarDate start = CalendarDayFactory.create(startCalendar.get(1), startCalendar.get(2) + 1, startCalendar.get(5));
      CalendarDate end = CalendarDayFactory.create(endCalendar.get(1), endCalendar.get(2) + 1, endCalendar.get(5));
      return new Period(start, end);
   }
}

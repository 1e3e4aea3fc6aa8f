/*
 * Wraps a Calendar as a comparable value. Ordering, equality and hash all come from the wrapped
 * Calendar, and toString prints it as a yyyy-MM-dd date.
 */
package app.date;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarDate implements Comparable {
    public static final CalendarDayFactory COMPANION = new CalendarDayFactory(null);
    public final Calendar calendar;

    public CalendarDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.calendar = calendar;
    }

    @Override
    public final int compareTo(Object o) {
        // A non-CalendarDate argument throws ClassCastException at this cast, while null passes
        // the cast and then fails the null check.
        CalendarDate other = (CalendarDate) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        Calendar otherCalendar = ((CalendarDate) other).calendar;
        // Calendar.equals also compares settings such as the time zone, so two calendars at the
        // same instant but in different zones are unequal.
        if (!Intrinsics.areEqual(this.calendar, otherCalendar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calendar.hashCode();
    }

    @Override
    public final String toString() {
        // SimpleDateFormat uses the JVM default time zone rather than the calendar's, so the
        // printed day can differ from the calendar's own fields.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(this.calendar.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(date, "format(...)");
        return date;
    }
}

package app.date;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds CalendarDate values for a given day, at midnight in the default time zone.
 */
public final class CalendarDayFactory {
    public CalendarDayFactory(DefaultConstructorMarker marker) {
    }

    /** The day given by year, month (1 to 12) and day of month. */
    public static CalendarDate create(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return new CalendarDate(calendar);
    }

    public static CalendarDate of(int year, int month, int day) {
        return create(year, month, day);
    }
}

/*
 * Holds an ordered list of sale-period banner setups and picks the one active today.
 * findActiveConfiguration first honors a debug emulation switch, which returns a copy of the first
 * setup with a window around the current moment. Otherwise it sets today to midnight, resolves
 * each setup's period to start and end dates by its concrete type, and returns the first setup
 * whose bounds include today, or null.
 */
package banner;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.date.CalendarDate;

import app.date.CalendarDayFactory;

import app.debug.menu.DebugMenu;

import dates.AlternateSalesPeriod;

import dates.BlackFridaySalesPeriod;

import dates.DateRange;

import dates.DateRanges;

import dates.Period;

import dates.PresetSalesPeriod;

import dates.SalesPeriod;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class InHouseBlackFridayBannerConfiguration {
    /**
     * Order matters: when periods overlap, the earlier entry wins, and debug emulation always
     * copies entry zero.
     */
    public final List salesPeriodConfigurations;

    /**
     * Rejects a null list; an empty list is allowed and makes findActiveConfiguration return null,
     * since the emulation branch is skipped and the loop finds nothing.
     */
    public InHouseBlackFridayBannerConfiguration(List<BlackFridaySalesPeriodConfiguration> list) {
        Intrinsics.checkNotNullParameter(list, "salesPeriodConfigurations");
        this.salesPeriodConfigurations = list;
    }

    public final BlackFridaySalesPeriodConfiguration findActiveConfiguration() {
        boolean z;
        Object next;
        CalendarDate startDate;
        CalendarDate endDate;
        // Emulation needs the debug menu enabled, its Black Friday emulated setting on and at
        // least one entry; otherwise the normal date search runs.
        if (DebugMenu.isDebugMenuEnabled()) {
            KProperty[] kPropertyArr = DebugMenu.properties;
            if (((Boolean) DebugMenu.blackFridayEmulatedSetting.getValue(DebugMenu.INSTANCE, kPropertyArr[11])).booleanValue() && !this.salesPeriodConfigurations.isEmpty()) {
                // Emulated sale: reuse a configuration with a period from ten days ago to ten days ahead
                List list = this.salesPeriodConfigurations;
                BlackFridaySalesPeriodConfiguration blackFridaySalesPeriodConfiguration = (BlackFridaySalesPeriodConfiguration) CollectionsKt.first(list);
                Calendar instance = Calendar.getInstance();
                // Field 6 is Calendar.DAY_OF_YEAR, and add rolls across year boundaries; the time
                // of day is not cleared here, so the window is measured from the current moment.
                instance.add(6, -10);
                CalendarDate from = new CalendarDate(instance);
                Calendar instance2 = Calendar.getInstance();
                instance2.add(6, 10);
                // A new instance is returned and the stored list is left unchanged; every other
                // field, the text resource included, is copied from the first entry.
                return new BlackFridaySalesPeriodConfiguration(new DateRange(from, new CalendarDate(instance2)), blackFridaySalesPeriodConfiguration.iconResId, blackFridaySalesPeriodConfiguration.textResId, blackFridaySalesPeriodConfiguration.discount, blackFridaySalesPeriodConfiguration.backgroundGradientColors, blackFridaySalesPeriodConfiguration.backgroundGradientPositions, blackFridaySalesPeriodConfiguration.blackFridayTextGradientColors, blackFridaySalesPeriodConfiguration.blackFridayTextGradientPositions, blackFridaySalesPeriodConfiguration.discountTextColor, blackFridaySalesPeriodConfiguration.discountTextBackgroundGradientColors, blackFridaySalesPeriodConfiguration.discountTextBackgroundGradientPositions);
            }
        }
        CalendarDayFactory calendarDayFactory = CalendarDate.COMPANION;
        calendarDayFactory.getClass();
        Calendar calendar = Calendar.getInstance();
        // Fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them makes
        // today midnight of the current date before it is compared with each start and end.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        CalendarDate today = new CalendarDate(calendar);
        // Pick the first configuration whose period contains today
        Iterator it = this.salesPeriodConfigurations.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                BlackFridaySalesPeriodConfiguration blackFridaySalesPeriodConfiguration2 = (BlackFridaySalesPeriodConfiguration) next;
                SalesPeriod salesPeriod = blackFridaySalesPeriodConfiguration2.salesPeriod;
                salesPeriod.getClass();
                // The start depends on the subtype: the Black Friday kind uses a Period built from
                // DateRanges.currentYear, the preset kind the current week range, the alternate
                // kind the next week range, and a DateRange its own start.
                if (salesPeriod instanceof BlackFridaySalesPeriod) {
                    startDate = new Period(CalendarDayFactory.of(DateRanges.currentYear, 11, 7), CalendarDayFactory.of(DateRanges.currentYear, 11, 11)).startDate;
                } else if (salesPeriod instanceof PresetSalesPeriod) {
                    startDate = DateRanges.getCurrentWeekRange().startDate;
                } else if (salesPeriod instanceof AlternateSalesPeriod) {
                    startDate = DateRanges.getNextWeekRange().startDate;
                } else if (salesPeriod instanceof DateRange) {
                    startDate = ((DateRange) salesPeriod).start;
                } else {
                    // Any other SalesPeriod subtype ends the search with this exception instead of
                    // being skipped.
                    throw new NoWhenBranchMatchedException();
                }
                startDate.getClass();
                // Calendar.compareTo compares instants, so a start equal to today's midnight
                // counts as started; a later start marks the entry inactive without resolving its
                // end.
                if (startDate.calendar.compareTo(today.calendar) <= 0) {
                    SalesPeriod salesPeriod2 = blackFridaySalesPeriodConfiguration2.salesPeriod;
                    salesPeriod2.getClass();
                    if (salesPeriod2 instanceof BlackFridaySalesPeriod) {
                        endDate = new Period(CalendarDayFactory.of(DateRanges.currentYear, 11, 7), CalendarDayFactory.of(DateRanges.currentYear, 11, 11)).endDate;
                    } else if (salesPeriod2 instanceof PresetSalesPeriod) {
                        endDate = DateRanges.getCurrentWeekRange().endDate;
                    } else if (salesPeriod2 instanceof AlternateSalesPeriod) {
                        endDate = DateRanges.getNextWeekRange().endDate;
                    } else if (salesPeriod2 instanceof DateRange) {
                        endDate = ((DateRange) salesPeriod2).end;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNullParameter(endDate, "other");
                    // Both bounds are inclusive: for a DateRange whose start and end are both
                    // today's midnight, start <= today and today <= end hold, so that entry is
                    // returned.
                    if (today.calendar.compareTo(endDate.calendar) <= 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (BlackFridaySalesPeriodConfiguration) next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InHouseBlackFridayBannerConfiguration)) {
            return false;
        }
        // Equality and the hash depend only on the list, compared element by element through
        // BlackFridaySalesPeriodConfiguration.equals.
        return Intrinsics.areEqual(this.salesPeriodConfigurations, ((InHouseBlackFridayBannerConfiguration) obj).salesPeriodConfigurations);
    }

    @Override
    public final int hashCode() {
        return this.salesPeriodConfigurations.hashCode();
    }

    @Override
    public final String toString() {
        return "InHouseBlackFridayBannerConfiguration(salesPeriodConfigurations=" + this.salesPeriodConfigurations + ")";
    }
}

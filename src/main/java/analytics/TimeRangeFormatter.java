package analytics;

/**
 * Turns a duration into the label of its time range. The class names the set of ranges: an enum
 * implementing TimeRange, in ascending order; any other class means DefaultTimeRanges.
 */
public final class TimeRangeFormatter {
    private TimeRangeFormatter() {
    }

    public static String format(long millis, Class<?> ranges) {
        Object[] constants = ranges.getEnumConstants();
        if (constants == null || constants.length == 0 || !(constants[0] instanceof TimeRange)) {
            constants = DefaultTimeRanges.values();
        }
        TimeRange last = null;
        for (Object constant : constants) {
            last = (TimeRange) constant;
            if (millis <= last.getMaxMillis()) {
                break;
            }
        }
        return last.getLabel();
    }
}

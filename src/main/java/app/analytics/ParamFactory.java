package app.analytics;

import analytics.TimeRangeFormatter;

/**
 * Builds the time-range value of an analytics parameter.
 */
public final class ParamFactory {
    private ParamFactory() {
    }

    public static String create(long millis, Class<?> ranges) {
        return TimeRangeFormatter.format(millis, ranges);
    }
}

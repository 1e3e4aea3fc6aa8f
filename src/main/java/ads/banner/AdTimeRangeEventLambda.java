package ads.banner;

import app.launch.ActivityLauncher;

import z9.L_2;

import N9.l_2;

import O9.m_2;

import app.logging2.ParamsBuilder;

import analytics.AnalyticsParam;

import analytics.CategoryBuilder;

import analytics.TimeFormatter;

/**
 * Fills ads event parameters; the time range is added only when it is non-zero.
 */
public final class AdTimeRangeEventLambda implements l_2 {
    public final long current;
    public final String type;
    public final long timeRange;

    public AdTimeRangeEventLambda(String type, long current, long timeRange) {
        this.current = current;
        this.type = type;
        this.timeRange = timeRange;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        m_2.f(builder, "$this$adsEventOf");
        builder.addParam("current", String.valueOf(current));
        builder.addParam("type", ActivityLauncher.normalize(type));

        long timeRange = this.timeRange;
        // A zero range adds neither timeRange nor time, so both are absent rather than zero.
        if (timeRange != 0L) {
            String timeStr = TimeFormatter.formatTime(timeRange, CategoryBuilder.class);
            m_2.e(timeStr, "formatTime(...)");
            builder.addParam("timeRange", timeStr);
            Long time = timeRange;
            // The raw value is kept as a Long alongside the formatted string.
            AnalyticsParam param = new AnalyticsParam("time", time);
            builder.params.add(param);
        }

        return L_2.a;
    }
}

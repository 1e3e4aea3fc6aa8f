package app.flow3;

import analytics.AnalyticsParam;
import analytics.CategoryBuilder;
import analytics.TimeRangeFormatter;

import app.logging2.ParamsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Params of the "AppOpenAdsContinueToApp" event (kind 1): how long the app-open ad was on screen,
 * from shownAtMillis (System.currentTimeMillis() when it was shown) until now, as a time range and
 * as the raw milliseconds.
 */
public final class ContinueToAppMapper implements Function1 {
    public final long shownAtMillis;
    public final int kind;

    public ContinueToAppMapper(long shownAtMillis, int kind) {
        this.shownAtMillis = shownAtMillis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        long timeRange = System.currentTimeMillis() - this.shownAtMillis;
        builder.addParam("timeRange", TimeRangeFormatter.format(timeRange, CategoryBuilder.class));
        builder.params.add(new AnalyticsParam("time", Long.valueOf(timeRange)));
        return Unit.INSTANCE;
    }
}

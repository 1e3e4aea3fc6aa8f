/*
 * Writes an ads event's parameters into a ParamsBuilder: current as text and the type mapped
 * through AdUnitTypes.typeOf. When a time range was captured, it also writes that range, both
 * formatted and raw.
 */
package ads.banner;

import ads.AdUnitTypes;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.ParamsBuilder;

import analytics.AnalyticsParam;

import analytics.CategoryBuilder;

import analytics.TimeRangeFormatter;

public final class AdTimeRangeEventLambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
        builder.addParam("current", String.valueOf(current));
        builder.addParam("type", AdUnitTypes.typeOf(type));

        long timeRange = this.timeRange;
        // Zero means no range, so timeRange 0 writes only the two parameters current and type. A
        // non-zero range adds timeRange as text from TimeRangeFormatter, plus a Long entry named
        // time appended directly to builder.params.
        if (timeRange != 0L) {
            String timeStr = TimeRangeFormatter.format(timeRange, CategoryBuilder.class);
            Intrinsics.checkNotNullExpressionValue(timeStr, "formatTime(...)");
            builder.addParam("timeRange", timeStr);
            Long time = timeRange;
            AnalyticsParam param = new AnalyticsParam("time", time);
            builder.params.add(param);
        }

        return Unit.INSTANCE;
    }
}

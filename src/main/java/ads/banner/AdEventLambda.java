/*
 * Builds the parameter set of an ads analytics event: invoke receives a ParamsBuilder and writes
 * into it the values captured at construction. Which constructor ran fixes kind, and kind picks
 * the parameter layout. The two constructors differ only in argument order, so that order is what
 * tells them apart.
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

public final class AdEventLambda implements Function1 {
    public final int kind;
    public final long current;
    public final String provider;
    public final String type;

    public AdEventLambda(long current, String provider, String type) {
        this.kind = 0;
        this.current = current;
        this.provider = provider;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        // Kind 0 records current as text, the provider, and the type mapped through
        // AdUnitTypes.typeOf, then returns. Kind 1 leaves the switch and runs the code below.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
                builder.addParam("current", String.valueOf(current));
                builder.addParam("provider", provider);
                builder.addParam("type", AdUnitTypes.typeOf(type));
                return Unit.INSTANCE;
            default:
                break;
        }

        Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
        builder.addParam("provider", provider);
        builder.addParam("type", AdUnitTypes.typeOf(type));
        // In kind 1 the captured current value serves as the time range, and zero means no range.
        // With current 0 only provider and type are written.
        long timeRange = this.current;
        if (timeRange != 0L) {
            String timeStr = TimeRangeFormatter.format(timeRange, CategoryBuilder.class);
            Intrinsics.checkNotNullExpressionValue(timeStr, "formatTime(...)");
            builder.addParam("timeRange", timeStr);
            Long time = timeRange;
            AnalyticsParam param = new AnalyticsParam("time", time);
            // The raw number is appended straight to builder.params as a Long, beside its
            // formatted text under timeRange.
            builder.params.add(param);
        }

        return Unit.INSTANCE;

    }

    public AdEventLambda(String provider, String type, long current) {
        this.kind = 1;
        this.provider = provider;
        this.type = type;
        this.current = current;
    }
}

package ads.banner;

import ads.AdUnitTypes;

import analytics.AnalyticsParam;
import analytics.CategoryBuilder;
import analytics.TimeRangeFormatter;

import app.logging2.ParamsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters of a BannerAdsRequest event: ad unit type, refresh interval and the time since the
 * previous request (left out for the first request, when it is 0).
 */
public final class AdRequestedParams implements Function1 {
    public final String id;
    public final long refreshIntervalSeconds;
    public final long sinceLastRequest;

    public AdRequestedParams(String id, long refreshIntervalSeconds, long sinceLastRequest) {
        this.id = id;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
        this.sinceLastRequest = sinceLastRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
        builder.addParam("type", AdUnitTypes.typeOf(id));
        builder.addParam("refresh", String.valueOf(refreshIntervalSeconds));
        if (sinceLastRequest != 0L) {
            builder.addParam("timeRange", TimeRangeFormatter.format(sinceLastRequest, CategoryBuilder.class));
            builder.params.add(new AnalyticsParam("time", Long.valueOf(sinceLastRequest)));
        }
        return Unit.INSTANCE;
    }
}

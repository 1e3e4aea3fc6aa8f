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
 * kind follows constructor argument order: (long, String, String) gives 0, (String, String, long)
 * gives 1.
 */
public final class AdEventLambda implements l_2 {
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
        switch (kind) {
            case 0:
                m_2.f(builder, "$this$adsEventOf");
                builder.addParam("current", String.valueOf(current));
                builder.addParam("provider", provider);
                builder.addParam("type", ActivityLauncher.normalize(type));
                return L_2.a;
            default:
                break;
        }

        // Kind 1 reads current as a time range and sends no current parameter.
        m_2.f(builder, "$this$adsEventOf");
        builder.addParam("provider", provider);
        builder.addParam("type", ActivityLauncher.normalize(type));
        long timeRange = this.current;
        // Zero skips both timeRange and time instead of sending zero.
        if (timeRange != 0L) {
            String timeStr = TimeFormatter.formatTime(timeRange, CategoryBuilder.class);
            m_2.e(timeStr, "formatTime(...)");
            builder.addParam("timeRange", timeStr);
            Long time = timeRange;
            AnalyticsParam param = new AnalyticsParam("time", time);
            builder.params.add(param);
        }

        return L_2.a;

    }

    public AdEventLambda(String provider, String type, long current) {
        this.kind = 1;
        this.provider = provider;
        this.type = type;
        this.current = current;
    }
}

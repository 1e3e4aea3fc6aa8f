/*
 * Fills in the parameters for the speed-save analytics event. Given a params builder as the
 * receiver, it appends one "type" parameter and returns Unit.
 */
package analytics.speed;

import analytics.AnalyticsParam;

import app.logging2.ParamsBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedSaveEventBuilder implements Function1 {
    public final float speed;

    public SpeedSaveEventBuilder(float speed) {
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(paramsBuilder, "$this$logEvent");
        // Float-to-text concatenation gives Java's float form, so a speed of 1.5f yields "1.5x"
        // and 2f yields "2.0x".
        AnalyticsParam param = ParamsBuilder.createParam("type", speed + "x");
        paramsBuilder.params.add(param);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the parameters of a banner failure event as a Kotlin function over a ParamsBuilder.
 * invoke adds them to the builder in a fixed order and returns Unit.
 */
package ads.banner;

import ads.AdUnitTypes;

import app.logging2.ParamsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters of a BannerAdsFail event: provider, ad unit type and, when known, the error code.
 */
public final class AdFailedParams implements Function1 {
    public final String id;
    public final String provider;
    public final Integer errorCode;

    public AdFailedParams(String id, String provider, Integer errorCode) {
        this.id = id;
        this.provider = provider;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder builder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$adsEventOf");
        builder.addParam("provider", provider);
        builder.addParam("type", AdUnitTypes.typeOf(id));
        // A null errorCode leaves out "code", so the event carries only provider and type. Code 3
        // is added as the text "3".
        if (errorCode != null) {
            builder.addParam("code", String.valueOf(errorCode));
        }
        return Unit.INSTANCE;
    }
}

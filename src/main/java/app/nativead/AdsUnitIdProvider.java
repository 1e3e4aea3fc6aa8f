package app.nativead;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad unit ids: app-open (unitIdLazy), interstitial (interstitialUnitIdLazy) and the
 * native templates. The ids are placeholders for the publisher's own.
 */
public final class AdsUnitIdProvider extends NativeAdUnitIds {
    public final Context context;
    public final Lazy unitIdLazy = LazyKt.lazy(() -> "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID");
    public final Lazy interstitialUnitIdLazy = LazyKt.lazy(() -> "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

    public AdsUnitIdProvider(Context context) {
        super("YOUR_ADMOB_NATIVE_SMALL_AD_UNIT_ID", "YOUR_ADMOB_NATIVE_MEDIUM_AD_UNIT_ID");
        this.context = context;
    }
}

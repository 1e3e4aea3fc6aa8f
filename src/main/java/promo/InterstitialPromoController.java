/*
 * Policy object for the remove-ads promo that holds the producer, preference store, user tier,
 * app-store intent and theme sources. PromoEventHandler, PromoFlowCollector and
 * SaveCountIncrementer cast the policy to this class and read its promoPrefs and
 * removeAdsPromoProducer fields directly.
 */
package promo;

import app.rating.RatingPolicy;
import core.UserTierProvider;
import app.storage.files.IntentProvider;
import app.availability.ThemeInfoProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialPromoController implements InterstitialPromoPolicy {
    public final PromoProducer removeAdsPromoProducer;

    public final PromoPrefsSource promoPrefs;

    public final UserTierProvider userTierProvider;

    public final IntentProvider appStoreIntentProvider;

    public final ThemeInfoProvider themeInfoProvider;

    public final Lazy lazyStore;

    public int pendingCount;

    public InterstitialPromoController(PromoProducer removeAdsPromoProducer, UserTierProvider userTierProvider, PromoPrefsSource promoPrefs, IntentProvider appStoreIntentProvider, ThemeInfoProvider themeInfoProvider) {
        Intrinsics.checkNotNullParameter(removeAdsPromoProducer, "removeAdsPromoProducer");
        Intrinsics.checkNotNullParameter(userTierProvider, "userTierProvider");
        Intrinsics.checkNotNullParameter(promoPrefs, "promoPrefs");
        Intrinsics.checkNotNullParameter(appStoreIntentProvider, "appStoreIntentProvider");
        Intrinsics.checkNotNullParameter(themeInfoProvider, "themeInfoProvider");
        this.removeAdsPromoProducer = removeAdsPromoProducer;
        this.userTierProvider = userTierProvider;
        this.promoPrefs = promoPrefs;
        this.appStoreIntentProvider = appStoreIntentProvider;
        this.themeInfoProvider = themeInfoProvider;
        // The RatingPolicy is built on first access, not here. At that point
        // appStoreIntentProvider must be a PackageSettingsIntentProvider and themeInfoProvider an
        // AvailabilityChecker, or the casts throw ClassCastException. Its config combines the
        // package intent with the night-mode flag read at that first access.
        this.lazyStore = LazyKt.lazy(() -> new RatingPolicy(app.ui.compat.FragmentViewCompatKt.createRatingConfig(((app.storage.files.PackageSettingsIntentProvider) appStoreIntentProvider).createPackageIntent(), util.FileUtils.isNightMode(((app.availability.AvailabilityChecker) themeInfoProvider).context))));
    }

    static {
        new InterstitialDefaultsMarker(null);
    }
}

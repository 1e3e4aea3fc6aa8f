/*
 * Decides whether the support-app promo may appear, using the save count passed in and the last
 * show time stored in PromoPrefs.
 */
package promo;

import core.UserTierProvider;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import java.util.concurrent.TimeUnit;

public final class SupportAppPromoPolicy implements SupportAppPromoController {
    public final PromoProducer removeAdsPromoProducer;

    public final PromoPrefsSource promoPrefs;

    public final UserTierProvider userTierProvider;

    // Shown after at least 5 saves once 4 days have passed since the last support promo
    @Override
    public final boolean shouldShow(int saveCount) {
        // Below five saves it returns false without reading preferences.
        if (saveCount >= 5) {
            long now = System.currentTimeMillis();
            PromoPrefs prefs = (PromoPrefs) this.promoPrefs;
            KProperty property = PromoPrefs.delegates[2];
            long elapsed = now - ((Number) prefs.lastSupportAppPromoShowTime.getValue(prefs, property)).longValue();
            // The test is strictly more than 4 days, that is 345600000 ms. With the default last
            // show time of 0, elapsed equals the current epoch time, so the first check after five
            // saves passes.
            if (elapsed > TimeUnit.DAYS.toMillis(4)) {
                return true;
            }
        }
        return false;
    }

    public SupportAppPromoPolicy(PromoProducer removeAdsPromoProducer, UserTierProvider userTierProvider, PromoPrefsSource promoPrefs) {
        Intrinsics.checkNotNullParameter(removeAdsPromoProducer, "removeAdsPromoProducer");
        Intrinsics.checkNotNullParameter(userTierProvider, "userTierProvider");
        Intrinsics.checkNotNullParameter(promoPrefs, "promoPrefs");
        this.removeAdsPromoProducer = removeAdsPromoProducer;
        this.userTierProvider = userTierProvider;
        this.promoPrefs = promoPrefs;
    }

    static {
        new PromoDefaultsMarker(null);
    }
}

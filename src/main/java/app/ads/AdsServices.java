/*
 * Immutable holder that groups the ad unit ID provider, the app-open static ad provider and the
 * display manager so they can be passed together.
 */
package app.ads;

import app.nativead.AdsUnitIdProvider;
import adconfig.AppOpenStaticAdProvider;

public final class AdsServices {
    public final AdsDisplayManager adsDisplayManager;
    public final AdsUnitIdProvider adsUnitIdProvider;
    public final AppOpenStaticAdProvider appOpenStaticAdProvider;

    public AdsServices(AdsUnitIdProvider adsUnitIdProvider, AppOpenStaticAdProvider appOpenStaticAdProvider, AdsDisplayManager adsDisplayManager) {
        this.adsUnitIdProvider = adsUnitIdProvider;
        this.appOpenStaticAdProvider = appOpenStaticAdProvider;
        this.adsDisplayManager = adsDisplayManager;
    }
}

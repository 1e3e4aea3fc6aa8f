/*
 * Declares what a banner source supplies: a view built for a host activity and parent, optional
 * Black Friday, subscription and upgrade configurations that default to null, and a postpone flag
 * that defaults to false, so implementers override only what they provide.
 */
package banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import views.BannerView;

public interface BannerProvider {
    public static final BannerProviderCompanion Companion = BannerProviderCompanion.INSTANCE;

    BannerView createView(Activity activity, Context context, ViewGroup viewGroup, boolean z);

    default InHouseBlackFridayBannerConfiguration getBlackFridayBannerConfiguration() {
        return null;
    }

    default SubscriptionBannerConfiguration getSubscriptionBannerConfiguration() {
        return null;
    }

    default UpgradeBannerConfiguration getUpgradeBannerConfiguration() {
        return null;
    }

    default boolean postponeInHouseAdShowing() {
        return false;
    }
}

package app.ads.vungle;

import android.content.Intent;

import com.zenrolio.foundation.advertising.admob.adapter.vungle.VungleProviderInitializer$configure$1;
import com.zenrolio.foundation.android.IntentWhitelistFilter;

/**
 * Allows an intent only when the ad adapter's check recognises it as a Vungle activity.
 */
public final class VungleIntentChecker implements IntentWhitelistFilter {
    @Override
    public final boolean allows(Intent intent) {
        return VungleProviderInitializer$configure$1.isVungleActivity(intent);
    }
}

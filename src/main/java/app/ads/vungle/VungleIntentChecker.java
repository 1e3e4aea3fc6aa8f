package app.ads.vungle;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.IntentWhitelistFilter;

/**
 * Allows an intent only when it starts the Vungle ad activity.
 */
public final class VungleIntentChecker implements IntentWhitelistFilter {
    @Override
    public final boolean allows(Intent intent) {
        ComponentName component = intent.getComponent();
        return "com.vungle.ads.internal.ui.VungleActivity".equals(component != null ? component.getClassName() : null);
    }
}

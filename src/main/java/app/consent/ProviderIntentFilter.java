/*
 * Answers IntentWhitelistFilter.allows with a rule chosen by the kind given at construction. Kind
 * 0 allows every intent, kinds 1, 3 and 4 match one named activity class exactly, and kinds 2 and
 * 5 match a class-name prefix. Any other kind matches classes under the package of the application
 * delegate's class. Every kind but 0 refuses intents without an explicit component.
 */
package app.consent;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.IntentWhitelistFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderIntentFilter implements IntentWhitelistFilter {
    public final int kind;

    public ProviderIntentFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean allows(Intent intent) {
        boolean z;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "it");
                return true;
            case 1:
                return isActivity(intent, "com.facebook.ads.AudienceNetworkActivity");
            case 2:
                // Plain string prefix match on the class name, so any class name starting with
                // that text passes.
                return intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.fyber.inneractive.sdk.activities");
            case 3:
                return isActivity(intent, "com.inmobi.ads.rendering.InMobiAdActivity");
            case 4:
                return isActivity(intent, "com.google.android.gms.ads.AdActivity");
            case 5:
                ComponentName component = intent.getComponent();
                if (component == null || !component.getClassName().startsWith("com.zenrolio.foundation.android")) {
                    return false;
                }
                return true;
            default:
                // Allow activities from the application's own package
                String canonicalName = ApplicationDelegateBase.getInstance().getClass().getCanonicalName();
                ComponentName component2 = intent.getComponent();
                if (canonicalName == null || component2 == null) {
                    z = false;
                } else {
                    // The prefix runs up to the last dot: a delegate named a.b.App gives a.b, so
                    // a.b.ui.MainActivity passes and c.d.Other does not.
                    int lastIndexOf = canonicalName.lastIndexOf(46);
                    String substring = canonicalName.substring(0, lastIndexOf);
                    z = component2.getClassName().startsWith(substring);
                }
                return z;
        }
    }

    /** True when the intent starts the named activity of an ad network. */
    private static boolean isActivity(Intent intent, String className) {
        ComponentName component = intent.getComponent();
        // A missing component becomes null, which never equals the class name, so such intents are
        // refused.
        return className.equals(component != null ? component.getClassName() : null);
    }
}

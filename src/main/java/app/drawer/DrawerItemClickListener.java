/*
 * Click handler whose action depends on type. Type 0 logs an analytics event and starts the
 * in-house purchase flow from the context's Activity. Any other value opens DebugMenuActivity.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;

import com.zenrolio.foundation.android.debug.DebugMenuActivity;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.LogEventsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class DrawerItemClickListener implements View.OnClickListener {
    /**
     * Set at construction; only 0 has its own branch, and every other value falls through to the
     * debug menu.
     */
    public final int type;
    public final Context context;

    public DrawerItemClickListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        switch (this.type) {
            case 0:
                {
                    AnalyticsEvent event = new AnalyticsEvent("RemoveAdsDrawerListItemClick");
                    // The event is logged before the Activity lookup, so it is recorded even when
                    // that lookup throws.
                    LogEventsKt.getLogger().logEvent(event);
                    InAppPurchaseManager manager = InAppManagerCompanion.getInstance();
                    // The purchase flow needs an Activity, so the context is resolved to one, and
                    // a non-Activity result throws an IllegalStateException naming the context.
                    Context found = FragmentComponentManager.findActivity(context);
                    Activity activity = found instanceof Activity ? (Activity) found : null;
                    if (activity == null) {
                        throw new IllegalStateException(("Could not find an Activity in the given context: " + context)
                                .toString());
                    }
                    manager.inHouseConfiguration.onPurchaseRequested(activity, "removeAdsDrawerListItem");
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Builds an explicit Intent with no action and no data, naming only the target
                    // class.
                    Intent intent = new Intent(null, null, context, DebugMenuActivity.class);
                    context.startActivity(intent);
                    return;
                }
        }
    }
}

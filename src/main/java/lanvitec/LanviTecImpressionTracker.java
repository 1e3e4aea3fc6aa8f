/*
 * Logs one analytics impression per app in a drawer list once its row is on screen. Scroll
 * changes, and a task posted when the list starts out visible, lead to trackImpressions. That
 * method checks each untracked app's row for global visibility, then records and logs it. The
 * trackedApps set is kept across calls, so each app is logged at most once for the life of this
 * tracker.
 */
package lanvitec;

import app.flow.Runnable;

import drawer.DrawerAppItem;

import analytics.AnalyticsHub;

import locale.AppLocale;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView;

import java.util.HashSet;
import java.util.List;

public final class LanviTecImpressionTracker implements ViewTreeObserver.OnScrollChangedListener {
    public final LanviTecDrawerPlusAppListView listView;
    public final List apps;
    /**
     * Apps already logged; once its size equals the list size, trackImpressions skips the scan.
     */
    public final HashSet trackedApps = new HashSet();
    public final Rect visibleRect = new Rect();

    public LanviTecImpressionTracker(LanviTecDrawerPlusAppListView lanviTecDrawerPlusAppListView, List<DrawerAppItem> list) {
        this.listView = lanviTecDrawerPlusAppListView;
        this.apps = list;
        // Visibility 0 is View.VISIBLE; only then is the Runnable posted to the list's message
        // queue.
        if (lanviTecDrawerPlusAppListView.getVisibility() == 0) {
            lanviTecDrawerPlusAppListView.post(new Runnable(this, 5));
        }
    }

    public final void trackImpressions() {
        if (this.trackedApps.size() != this.apps.size()) {
            for (int i = 0; i < this.apps.size(); i++) {
                DrawerAppItem drawerAppItem = (DrawerAppItem) this.apps.get(i);
                // Child 0 of the list is not an app row, so app i sits at child i + 1.
                if (!this.trackedApps.contains(drawerAppItem) && this.listView.getChildAt(i + 1).getGlobalVisibleRect(this.visibleRect)) {
                    this.trackedApps.add(drawerAppItem);
                    AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
                    Context context = this.listView.getContext();
                    // The app name is resolved in English through its resource id, so the logged
                    // value does not depend on the device locale.
                    tracker.logEvent(new AnalyticsEvent("CrossPromotionAppDisplay", new AnalyticsParam("app", AppLocale.getStringInEnglish(context, drawerAppItem.app.nameResId))));
                }
            }
        }
    }

    public void onScrollChanged() {
        // isShown also needs every ancestor to be visible, so no impressions are logged while the
        // drawer is hidden.
        if (this.listView.isShown()) {
            trackImpressions();
        }
    }
}

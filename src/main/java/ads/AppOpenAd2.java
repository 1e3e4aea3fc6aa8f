/*
 * App-open ad contract: load it with a listener, then show it on an activity.
 */
package ads;

import android.app.Activity;

public interface AppOpenAd2 {
    void loadAd(MenuItemListener menuItemListener);

    void show(Activity activity, AppOpenAdShowListener appOpenAdShowListener);
}

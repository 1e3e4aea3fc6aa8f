/*
 * Ad source contract: creates a banner view of a given pixel height, and reports an id, the ad
 * height for a width and a refresh interval in seconds.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;

public interface BannerAdProvider {
    BannerAdView createBannerAdView(Activity activity, Context context,
                                  int adHeightPixels);

    String getId();

    int getAdHeight(Context context, int adWidthPixels);

    long getAdRefreshIntervalSeconds();
}

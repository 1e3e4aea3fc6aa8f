/*
 * Runnable that replaces the container's in-house banner view and reschedules itself. Each run
 * detaches the current view and asks the container's BannerProvider for a new one. It inserts the
 * new view with a margin that leaves room for the separator, stores it as currentAdView, then
 * posts itself again on the container's handler.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import banner.BannerProvider;

import views.BannerView;

import kotlin.NoWhenBranchMatchedException;

public final class BannerViewUpdater implements Runnable {
    public final BannerAdContainer container;
    public final Context context;

    public BannerViewUpdater(BannerAdContainer container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public final void run() {
        BannerView currentAdView = container.currentAdView;
        if (currentAdView != null) {
            container.removeView(currentAdView.getView());
        }
        // Cleared before creation, and later set to the created view, so a null result leaves
        // currentAdView null rather than pointing at the removed view.
        container.currentAdView = null;

        BannerProvider inHouseConfiguration = container.inHouseConfiguration;
        Activity activity = container.activity;
        boolean isDarkTheme = container.isDarkTheme;

        Context context = this.context;
        BannerView createdView = inHouseConfiguration.createView(activity, context, container, isDarkTheme);
        if (createdView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            // Ordinal 0 puts the separator height into topMargin and ordinal 1 into bottomMargin;
            // other ordinals throw. For example, a 4 px separator at ordinal 1 leaves 4 px free
            // below the banner.
            int posOrd = container.containerConfiguration.separatorPosition.ordinal();
            BannerAdContainerConfiguration containerConfiguration = container.containerConfiguration;
            if (posOrd != 0) {
                if (posOrd != 1) {
                    throw new NoWhenBranchMatchedException();
                }

                params.bottomMargin = containerConfiguration.separatorHeightPx;
            } else {
                params.topMargin = containerConfiguration.separatorHeightPx;
            }

            // Index 0 places the banner first among the container's children, so FrameLayout draws
            // any other children over it.
            container.addView(createdView.getView(), 0, params);
        }

        container.currentAdView = createdView;

        // Rebuild the banner again in three seconds while the container keeps its handler
        Handler handler = container.handler;
        if (handler != null) {
            handler.postDelayed(this, 3000L);
        }
    }
}

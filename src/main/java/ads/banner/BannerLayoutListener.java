/*
 * One-shot layout listener that starts a banner load on the container once the watched view has
 * gone through a global layout.
 */
package ads.banner;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public final BannerAdContainer container;

    public BannerLayoutListener(View view, BannerAdContainer container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Unregistering before loading keeps later layout passes from starting another load.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        container.loadBannerAd();
    }
}

package ads.banner;

import extensions.FragmentExtensions;

import androidx.lifecycle.t_2;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import N9.l_2;

import O9.m_2;

import z9.L_2;

public final class AdLoadRunnable implements Runnable {
    public final BannerAdContainer container;
    public final String adUnitId;

    public AdLoadRunnable(BannerAdContainer container, String adUnitId) {
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        // When the container has no lifecycle, the loaded ad is never reported to it.
        t_2 lifecycle = container.lifecycle;
        if (lifecycle != null) {
            // handleAdLoaded goes through runWhenActive rather than being called directly from
            // this runnable.
            FragmentExtensions.runWhenActive(lifecycle, new l_2() {
                @Override
                public final Object invoke(Object it) {
                    m_2.f(it, "it");

                    BannerAdContainer.handleAdLoaded(container, adUnitId);

                    return L_2.a;
                }
            });
        }
    }
}

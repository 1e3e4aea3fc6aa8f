/*
 * Runnable that, when run, hands the container's lifecycle to FragmentExtensions.runOnLifecycle
 * along with a callback. That callback reports the stored ad unit id to
 * BannerAdContainer.handleAdLoaded.
 */
package ads.banner;

import app.util.FragmentExtensions;

import androidx.lifecycle.Lifecycle;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AdLoadRunnable implements Runnable {
    public final BannerAdContainer container;
    public final String adUnitId;

    public AdLoadRunnable(BannerAdContainer container, String adUnitId) {
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        Lifecycle lifecycle = container.lifecycle;
        // When the container has no lifecycle, the run does nothing and the loaded notice for this
        // unit is dropped.
        if (lifecycle != null) {
            FragmentExtensions.runOnLifecycle(lifecycle, new Function1() {
                @Override
                public final Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter(it, "it");

                    BannerAdContainer.handleAdLoaded(container, adUnitId);

                    return Unit.INSTANCE;
                }
            });
        }
    }
}

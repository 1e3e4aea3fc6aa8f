/*
 * Routes ad ready, load and show callbacks to one target object, whose expected type depends on
 * kind. Kind 0 treats the target as BaseNativeAds. For loads, any other kind treats it as
 * NativeAdController and forwards notifyAdLoaded. The show callbacks cast the target to
 * OnAdShowListener whatever the kind.
 */
package app.nativeads;


import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.advertising.integration.nativeads.BaseNativeAds;

public final class NativeAdListener implements AdReadyListener, OnAdShowListener {
    public final int kind;
    public final Object target;

    public NativeAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleReady(boolean ready) {
    }

    @Override
    public final void onAdReady(boolean ready) {
        // Only kind 0 does anything here. The getClass call just forces the cast, so a target of
        // the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((BaseNativeAds) this.target).getClass();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Every kind other than 0 must hold a NativeAdController, or the cast throws before
        // notifyAdLoaded runs.
        switch (this.kind) {
            case 0:
                ((BaseNativeAds) this.target).getClass();
                return;
            default:
                ((NativeAdController) this.target).notifyAdLoaded();
                return;
        }
    }

    @Override
    public final void onDismiss(AdInfo info) {
        // Rejects a null info, then forwards the call unchanged, so the target must implement
        // OnAdShowListener.
        Intrinsics.checkNotNullParameter(info, "info");
        ((OnAdShowListener) this.target).onDismiss(info);
    }

    @Override
    public final void onDisplay(AdInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        ((OnAdShowListener) this.target).onDisplay(info);
    }

    @Override
    public final void onError(String message, AdInfo info) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(info, "info");
        ((OnAdShowListener) this.target).onError(message, info);
    }
}

/*
 * Pairs an ad placement with the callback to run when a native ad is shown in it. Both must be
 * non-null at construction and cannot change afterwards.
 */
package app.audio.studio;

import app.ads.AdPlacement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdSlot {

    public final AdPlacement placement;
    public final Function1 onNativeAdShown;

    public NativeAdSlot(AdPlacement placement, Function1 onNativeAdShown) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(onNativeAdShown, "onNativeAdShown");
        this.placement = placement;
        this.onNativeAdShown = onNativeAdShown;
    }
}

/*
 * Holds a fixed subscription banner setup with a non-null banner type; the constructor takes icon,
 * text and then discount, unlike the field declaration order.
 */
package banner;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBannerConfiguration {
    public final BannerType bannerType;
    public final int discount;
    public final int iconResId;
    public final int textResId;

    public SubscriptionBannerConfiguration(BannerType bannerType2, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(bannerType2, "bannerType");
        this.bannerType = bannerType2;
        this.iconResId = i;
        this.textResId = i2;
        this.discount = i3;
    }
}

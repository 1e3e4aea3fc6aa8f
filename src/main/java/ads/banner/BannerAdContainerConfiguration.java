/*
 * Immutable value holder for how a banner ad container paints its separator and background: two
 * colours, a separator height in pixels and a SeparatorPosition. The short constructors pass a bit
 * mask to the six-argument one, which swaps in defaults for masked arguments. It then delegates to
 * the four-argument constructor that stores them. equals, hashCode and toString all cover the four
 * fields.
 */
package ads.banner;

import dimensions.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdContainerConfiguration {
    public final int separatorColor;
    public final int backgroundColor;
    public final int separatorHeightPx;
    public final SeparatorPosition separatorPosition;

    public BannerAdContainerConfiguration() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(0, 0, 0, null, 15, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerAdContainerConfiguration)) {
            return false;
        }

        BannerAdContainerConfiguration other = (BannerAdContainerConfiguration) o;
        int sepColor = other.separatorColor;
        if (separatorColor != sepColor) {
            return false;
        }

        if (backgroundColor != other.backgroundColor) {
            return false;
        }

        if (separatorHeightPx != other.separatorHeightPx) {
            return false;
        }

        return separatorPosition == other.separatorPosition;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, giving ((separatorColor*31 + backgroundColor)*31 +
        // separatorHeightPx)*31 + position hash. Configurations that are equal under equals
        // therefore hash alike.
        int result = Integer.hashCode(separatorColor) * 31;
        result = (Integer.hashCode(backgroundColor) + result) * 31;
        result = (Integer.hashCode(separatorHeightPx) + result) * 31;
        return separatorPosition.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BannerAdContainerConfiguration(separatorColor=" + separatorColor + ", backgroundColor=" + backgroundColor + ", separatorHeightPx=" + separatorHeightPx + ", separatorPosition=" + separatorPosition + ")";
    }

    public BannerAdContainerConfiguration(int separatorColor) {
        // Mask 14 keeps only the separator colour. For example, passing 5 gives separatorColor 5
        // with the default background, the default height and BOTTOM.
        this(separatorColor, 0, 0, null, 14, null);
    }

    public BannerAdContainerConfiguration(int separatorColor, int backgroundColor) {
        // Mask 12 keeps both colours and defaults the height and position.
        this(separatorColor, backgroundColor, 0, null, 12, null);
    }

    public BannerAdContainerConfiguration(int separatorColor, int backgroundColor, int separatorHeightPx) {
        // Mask 8 defaults only the position, which is why null can be passed for it here.
        this(separatorColor, backgroundColor, separatorHeightPx, null, 8, null);
    }

    /**
     * Each set mask bit replaces its argument with a default: -16777216 (0xFF000000, opaque black)
     * for either colour, DimensionUtils.toPixels(2, 1) for the height, BOTTOM for the position.
     */
    public BannerAdContainerConfiguration(int separatorColor, int backgroundColor, int separatorHeightPx, SeparatorPosition separatorPosition, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? -16777216 : separatorColor,
                (mask & 2) != 0 ? -16777216 : backgroundColor,
                (mask & 4) != 0 ? DimensionUtils.toPixels(2, 1) : separatorHeightPx,
                (mask & 8) != 0 ? SeparatorPosition.BOTTOM : separatorPosition
        );
    }

    public BannerAdContainerConfiguration(int separatorColor, int backgroundColor, int separatorHeightPx, SeparatorPosition separatorPosition) {
        // A null position throws here; only the masked path turns null into BOTTOM before reaching
        // this check.
        Intrinsics.checkNotNullParameter(separatorPosition, "separatorPosition");
        this.separatorColor = separatorColor;
        this.backgroundColor = backgroundColor;
        this.separatorHeightPx = separatorHeightPx;
        this.separatorPosition = separatorPosition;
    }
}

/*
 * Immutable snapshot of a screen: pixel and dp width and height, a size category, a density,
 * scaling factors, the smallest width in dp, and the aspect ratio as a raw float. Equality,
 * hashing and the text form cover all seven fields.
 */
package app.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenMetrics {
    public final ScreenDimension width;
    public final ScreenDimension height;
    public final float aspectRatio;
    public final ScreenDensity density;
    public final ScreenScalingFactors scalingFactors;
    public final int smallestWidthInDp;
    public final ScreenSizeCategory sizeCategory;

    /**
     * The five object arguments are checked for null, and the constructor throws on the first null
     * one; the trailing DefaultConstructorMarker is ignored.
     */
    public ScreenMetrics(ScreenDimension screenDimension, ScreenDimension screenDimension2, ScreenSizeCategory screenSizeCategory, ScreenDensity screenDensity, ScreenScalingFactors screenScalingFactors, int i, float f, DefaultConstructorMarker defaultConstructorMarker) {
        Intrinsics.checkNotNullParameter(screenDimension, "width");
        Intrinsics.checkNotNullParameter(screenDimension2, "height");
        Intrinsics.checkNotNullParameter(screenSizeCategory, "sizeCategory");
        Intrinsics.checkNotNullParameter(screenDensity, "density");
        Intrinsics.checkNotNullParameter(screenScalingFactors, "scalingFactors");
        this.width = screenDimension;
        this.height = screenDimension2;
        this.sizeCategory = screenSizeCategory;
        this.density = screenDensity;
        this.scalingFactors = screenScalingFactors;
        this.smallestWidthInDp = i;
        this.aspectRatio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenMetrics)) {
            return false;
        }
        ScreenMetrics screenMetrics = (ScreenMetrics) obj;
        // sizeCategory and density are compared by reference; width, height and scalingFactors are
        // compared with equals; aspectRatio is compared with Float.compare.
        return Intrinsics.areEqual(this.width, screenMetrics.width) && Intrinsics.areEqual(this.height, screenMetrics.height) && this.sizeCategory == screenMetrics.sizeCategory && this.density == screenMetrics.density && Intrinsics.areEqual(this.scalingFactors, screenMetrics.scalingFactors) && this.smallestWidthInDp == screenMetrics.smallestWidthInDp && Float.compare(this.aspectRatio, screenMetrics.aspectRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Width, height, sizeCategory, density and scalingFactors are folded in that order with
        // factor 31. That sum and smallestWidthInDp go through a_2.b, and aspectRatio's hash is
        // added last.
        return Float.hashCode(this.aspectRatio) + com.google.android.gms.measurement.internal.a_2.b(this.smallestWidthInDp, (this.scalingFactors.hashCode() + ((this.density.hashCode() + ((this.sizeCategory.hashCode() + ((this.height.hashCode() + (this.width.hashCode() * 31)) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // aspectRatio is stored as a bare float but printed in ScreenAspectRatio's own text form,
        // for example ScreenAspectRatio(value=2.0).
        String aspectRatioText = "ScreenAspectRatio(value=" + this.aspectRatio + ")";
        return "ScreenMetrics(width=" + this.width + ", height=" + this.height + ", sizeCategory=" + this.sizeCategory + ", density=" + this.density + ", scalingFactors=" + this.scalingFactors + ", smallestWidthInDp=" + this.smallestWidthInDp + ", aspectRatio=" + aspectRatioText + ")";
    }
}

/*
 * Immutable pair of scaling factors, one for general pixels and one for text pixels, with value
 * equality.
 */
package app.screen;

public final class ScreenScalingFactors {
    public final float pixelScalingFactor;
    public final float textPixelScalingFactor;

    public ScreenScalingFactors(float f, float f2) {
        this.pixelScalingFactor = f;
        this.textPixelScalingFactor = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenScalingFactors)) {
            return false;
        }
        ScreenScalingFactors screenScalingFactors = (ScreenScalingFactors) obj;
        // Both floats are compared with Float.compare, so NaN matches NaN and 0.0 does not match
        // -0.0.
        return Float.compare(this.pixelScalingFactor, screenScalingFactors.pixelScalingFactor) == 0 && Float.compare(this.textPixelScalingFactor, screenScalingFactors.textPixelScalingFactor) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the pixel factor's hash plus the text factor's hash, in the same
        // field order as equals.
        return Float.hashCode(this.textPixelScalingFactor) + (Float.hashCode(this.pixelScalingFactor) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenScalingFactors(pixelScalingFactor=" + this.pixelScalingFactor + ", textPixelScalingFactor=" + this.textPixelScalingFactor + ")";
    }
}

/*
 * Immutable pair holding one screen dimension's pixel count and its dp size, compared field by
 * field.
 */
package app.screen;

public final class ScreenDimension {
    public final int sizeInPixels;
    public final float sizeInDp;

    public ScreenDimension(int i, float f) {
        this.sizeInPixels = i;
        this.sizeInDp = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDimension)) {
            return false;
        }
        ScreenDimension screenDimension = (ScreenDimension) obj;
        // Float.compare treats NaN as equal to NaN, unlike ==.
        return this.sizeInPixels == screenDimension.sizeInPixels && Float.compare(this.sizeInDp, screenDimension.sizeInDp) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the pixel hash plus the dp hash; for example, 2 pixels and 0.0f dp
        // give 62.
        return Float.hashCode(this.sizeInDp) + (Integer.hashCode(this.sizeInPixels) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenDimension(sizeInPixels=" + this.sizeInPixels + ", sizeInDp=" + this.sizeInDp + ")";
    }
}

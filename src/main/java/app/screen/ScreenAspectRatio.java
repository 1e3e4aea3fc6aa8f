/*
 * Value type wrapping a width-to-height ratio as a float, plus shared constants for 16:9 and 2:1
 * and a list of common ratios.
 */
package app.screen;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ScreenAspectRatio {
    public static final ScreenDefaultsMarker Companion;
    public static final float sixteenByNine;
    public static final float twoToOne;
    public static final List commonRatios;

    public final float value;

    static {
        // Each ratio is divided in double and then narrowed to float, so 16/9 becomes about
        // 1.7778f.
        float sixteenByNineValue = (float) (16.0d / 9.0d);
        sixteenByNine = sixteenByNineValue;
        float twoToOneValue = 2.0f;
        twoToOne = twoToOneValue;
        // Seven entries in ascending order, from 4:3 (about 1.333) to 21:9 (about 2.333); the 16:9
        // and 2:1 entries reuse the constants above.
        List ratios = CollectionsKt.listOf(new ScreenAspectRatio[]{new ScreenAspectRatio((float) (4.0d / 3.0d)), new ScreenAspectRatio((float) (8.0d / 5.0d)), new ScreenAspectRatio(sixteenByNineValue), new ScreenAspectRatio(twoToOneValue), new ScreenAspectRatio((float) (19.0d / 9.0d)), new ScreenAspectRatio((float) (19.5d / 9.0d)), new ScreenAspectRatio((float) (21.0d / 9.0d))});
        commonRatios = ratios;
        Companion = new ScreenDefaultsMarker(null);
    }

    public ScreenAspectRatio(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare makes NaN equal itself and makes 0.0 differ from -0.0.
        return (obj instanceof ScreenAspectRatio) && Float.compare(this.value, ((ScreenAspectRatio) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ScreenAspectRatio(value=" + this.value + ")";
    }
}

package dimensions;

import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

/**
 * Converts a size in the given TypedValue unit (1 dp, 2 sp) to pixels with the system display
 * metrics.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int toPixels(float value, int unit) {
        return MathKt.roundToInt(dpToPx(value, unit));
    }

    public static int toPixels(int value, int unit) {
        return toPixels((float) value, unit);
    }

    public static int clampHeight(int value, int unit) {
        return toPixels(value, unit);
    }
}

/*
 * Static helpers that convert TypedValue dimensions to pixels with the system display metrics,
 * plus small list and string-building shortcuts.
 */
package app.choose;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;

import kotlin.math.MathKt;

public abstract class DimensionUtils {
    public static float dimensionToPixels(float f, int n) {
        // n is a TypedValue unit constant; for example, 16 with unit 1 at density 2.0 gives 32.0.
        return TypedValue.applyDimension(n, f, Resources.getSystem().getDisplayMetrics());
    }

    public static int dimensionToPixelsInt(float f, int n) {
        // roundToInt rounds half up and throws on NaN; for example, 3 dip at density 1.5 is 4.5,
        // which becomes 5.
        return MathKt.roundToInt(TypedValue.applyDimension(n, f, Resources.getSystem().getDisplayMetrics()));
    }

    public static Object elementFromEnd(int offset, ArrayList list) {
        // offset counts back from the end, so 1 is the last element. For example, size 3 with
        // offset 1 reads index 2. An offset of 0 or above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String concat(int value, String prefix) {
        // The value follows the prefix; for example, (7, "item") gives "item7".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendWithChar(StringBuilder builder, String text, char suffix) {
        // Appends to the caller's builder, which keeps the added text after this call returns.
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder builderWith(int value, String prefix, String suffix) {
        // For example, (3, "[", "]") gives a builder holding "[3]".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /** value in the given TypedValue unit (1 = dip) as whole pixels. */
    public static int toPixels(int value, int unit) {
        return dimensionToPixelsInt(value, unit);
    }

    /** value in the given TypedValue unit (1 = dip, 2 = sp) as pixels. */
    public static float dpToFloat(float value, int unit) {
        return dimensionToPixels(value, unit);
    }

    /** toPixels under the name the plan labels call. */
    public static int dpToPx(int value, int unit) {
        return toPixels(value, unit);
    }
}

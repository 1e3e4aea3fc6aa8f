package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Reads one attribute of a context's theme.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The dimension in pixels; 0 when the theme lacks the attribute. */
    public static float getDimension(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getDimension(0, 0f);
        } finally {
            values.recycle();
        }
    }

    /** The colour state list; null when the theme lacks the attribute. */
    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }
}

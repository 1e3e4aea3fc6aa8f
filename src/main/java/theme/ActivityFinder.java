package theme;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Theme lookups of the subscription plan views: a colour attribute and a font-family attribute of
 * the context's theme.
 */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    /** The colour the theme gives attr; throws when the theme lacks it (see extensions.ThemeColors). */
    public static int resolveColor(Context context, int attr) {
        return extensions.ThemeColorsKt.resolveColor(context, attr);
    }

    /**
     * The typeface the theme's font-family attribute names: a font resource, or a family name such
     * as "sans-serif-medium"; null when the theme lacks the attribute.
     */
    public static Typeface resolveTypeface(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId == 0 || !"font".equals(context.getResources().getResourceTypeName(value.resourceId))) {
            return Typeface.create(value.string.toString(), Typeface.NORMAL);
        }
        return ResourcesCompat.getFont(context, value.resourceId);
    }
}

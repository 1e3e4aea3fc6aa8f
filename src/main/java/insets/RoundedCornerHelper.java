/*
 * Returns the top-right rounded corner from window insets, or null when none is reported.
 */
package insets;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}

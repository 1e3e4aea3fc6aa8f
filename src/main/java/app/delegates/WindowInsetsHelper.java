/*
 * Static one-line wrappers that build a WindowInsetsAnimation or its Bounds, or set insets of one
 * type on a WindowInsets.Builder. These platform types exist only from Android API level 30, so
 * callers must check the level first.
 */
package app.delegates;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation.Bounds newBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void doNothing() {
    }
}

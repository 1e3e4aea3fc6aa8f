/*
 * Builds an ObjectAnimator that drives a property of target along a Path, passing no type
 * converter.
 */
package app.fragment.transition;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorUtils {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}

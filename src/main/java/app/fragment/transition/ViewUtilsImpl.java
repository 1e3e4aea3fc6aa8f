/*
 * View helpers for transitions, each with a fallback when a platform call is missing. Layout
 * suppression and transition alpha stop trying after their first NoSuchMethodError. Transition
 * visibility writes the mViewFlags field, which is found by reflection. The attribute arrays list
 * framework attributes for fading, clip resizing, common transition settings, ordering and
 * visibility mode. The static flags are shared by all instances and start in the state that tries
 * the platform call first.
 */
package app.fragment.transition;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public abstract class ViewUtilsImpl {
    public static final int[] FADING_MODE_ATTRS = {android.R.attr.fadingMode};
    public static final int[] RESIZE_CLIP_ATTRS = {android.R.attr.resizeClip};
    public static final int[] TRANSITION_ATTRS = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder};
    public static final int[] TRANSITION_ORDERING_ATTRS = {android.R.attr.transitionOrdering};
    public static final int[] VISIBILITY_MODE_ATTRS = {android.R.attr.transitionVisibilityMode};

    public static boolean canSuppressLayout = true;
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public static boolean transitionAlphaSupported = true;

    public static ObjectAnimator createPathAnimator(Object obj, Property property, Path path) {
        return PathAnimatorUtils.createPathAnimator(obj, property, path);
    }

    /**
     * On API 29 and up the call is made directly. Below that it is tried, and after a
     * NoSuchMethodError canSuppressLayout stays false, so later calls do nothing.
     */
    public static void suppressLayout(ViewGroup target, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupUtilsApi29.suppressLayout(target, suppress);
        } else if (canSuppressLayout) {
            try {
                ViewGroupUtilsApi29.suppressLayout(target, suppress);
            } catch (NoSuchMethodError e) {
                canSuppressLayout = false;
            }
        }
    }

    /**
     * Once the transition-alpha call has thrown NoSuchMethodError, this and every later call fall
     * back to plain getAlpha.
     */
    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return ViewUtilsApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Mirrors getTransitionAlpha: after the first failure, alpha is written with setAlpha instead.
     */
    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                ViewUtilsApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    public void setTransitionVisibility(View view, int visibility) {
        // The lookup runs at most once, because viewFlagsFetched is set whether or not the field
        // is found. A missing field leaves viewFlagsField null, and later calls then do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // The mask clears the 0x4 and 0x8 bits, which are View.INVISIBLE (4) and View.GONE
                // (8). For example, flags ending in 0x8 with visibility 4 end in 0x4 afterwards.
                int value = field.getInt(view);
                // Replace the visibility bits of the view flags
                viewFlagsField.setInt(view, value & 0xfffffff3 | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }
}

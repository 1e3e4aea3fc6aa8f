/*
 * Animator evaluator that hands the fraction and both end values to
 * MaterialMainContainerBackHelper.a and returns its result unchanged.
 */
package app.motion;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class MainContainerEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        return MaterialMainContainerBackHelper.a(f, obj, obj2);
    }
}

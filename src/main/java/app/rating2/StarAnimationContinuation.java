/*
 * Continuation state for a suspended StarView.animateRipple call. Its fields keep the result, the
 * animator and saved values across suspension, and label records where to resume. invokeSuspend
 * stores the delivered value and re-enters animateRipple with this object.
 */
package app.rating2;

import android.animation.ValueAnimator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

public final class StarAnimationContinuation extends ContinuationImpl {
    public Object result;
    public ValueAnimator animator;
    public Object savedState;
    public Object resultValue;
    public int label;
    public final StarView starView;

    public StarAnimationContinuation(StarView starView, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.starView = starView;
    }

    // Re-enters the suspended animation with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit marks the call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.starView.animateRipple(0, this);
    }
}

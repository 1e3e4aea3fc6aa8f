/*
 * When the animation it listens to ends, eases this star's horizontal scale back to 1 over 140 ms
 * on a decelerating curve. When that second animation ends, StarDeactivateListener marks
 * nextStarView as not starred. The other callbacks are empty, and Android calls onAnimationEnd
 * even after a cancel, so the chain still runs.
 */
package app.rating2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

public final class StarBounceListener implements Animator.AnimatorListener {
    public final StarView starView;
    public final StarView nextStarView;

    public StarBounceListener(StarView starView, StarView starView2) {
        this.starView = starView;
        this.nextStarView = starView2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Property property = View.SCALE_X;
        float[] fArr = {1.0f};
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.starView, property, fArr);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(140);
        ofFloat.start();
        // The added listener acts only in onAnimationEnd, which comes on a later frame, so
        // attaching it just after start() is enough.
        ofFloat.addListener(new StarDeactivateListener(this.nextStarView));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}

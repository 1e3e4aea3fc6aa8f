/*
 * Tracks the live animators of a transition. Each animator that starts is added to the
 * transition's mCurrentAnimators, and on end it is removed from that list and from the shared
 * runningAnimators map.
 */
package app.fragment.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

public final class RunningAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;
    public final ArrayMap runningAnimators;

    public RunningAnimatorListener(Transition transition, ArrayMap arrayMap) {
        this.transition = transition;
        this.runningAnimators = arrayMap;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both removals happen here, so neither collection keeps a finished animator.
        this.runningAnimators.remove(animator);
        this.transition.mCurrentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.transition.mCurrentAnimators.add(animator);
    }
}

/*
 * Listener that finishes a reset animation on the record button. When the set ends it stores the
 * target state, removes all listeners from the set, and marks the button as no longer animating.
 */
package app.recorder.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class ResetRecordAnimationListener implements Animator.AnimatorListener {
   public final RecordButtonView button;
   public final RecordButtonState state;
   public final AnimatorSet animatorSet;

   public ResetRecordAnimationListener(RecordButtonView button, RecordButtonState state, AnimatorSet animatorSet) {
      super();
      this.button = button;
      this.state = state;
      this.animatorSet = animatorSet;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.button.state = this.state;
      // Removes this listener along with the others, so re-running the set repeats none of these
      // callbacks.
      this.animatorSet.removeAllListeners();
      this.button.isAnimating = false;
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}

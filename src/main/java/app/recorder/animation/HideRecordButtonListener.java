/*
 * Animator listener that applies a stored button state when the animation ends.
 */
package app.recorder.animation;

import android.animation.Animator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class HideRecordButtonListener implements Animator.AnimatorListener {
   public final RecordButtonView button;
   public final RecordButtonState state;

   public HideRecordButtonListener(RecordButtonView button, RecordButtonState state) {
      super();
      this.button = button;
      this.state = state;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Android also calls onAnimationEnd after a cancel, so the state is applied even when the
      // animation is cancelled.
      this.button.applyState(this.state);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}

/*
 * Animator listener that applies a stored button state at the start of the animation, only when
 * the show flag is true. With show false it leaves the button untouched.
 */
package app.recorder.animation;

import android.animation.Animator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class ShowRecordAnimationListener implements Animator.AnimatorListener {
   public final RecordButtonView button;
   public final RecordButtonState state;
   public final boolean show;

   public ShowRecordAnimationListener(boolean show, RecordButtonView button, RecordButtonState state) {
      super();
      this.show = show;
      this.button = button;
      this.state = state;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (this.show) {
         this.button.applyState(this.state);
      }

   }
}

/*
 * Animator listener that applies a stored button state when the animation starts, but only when
 * the hide flag is false. When hide is true no callback changes the button.
 */
package app.recorder.animation;

import android.animation.Animator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class HideRecordAnimationListener implements Animator.AnimatorListener {
   public final RecordButtonView button;
   public final RecordButtonState state;
   public final boolean hide;

   public HideRecordAnimationListener(boolean hide, RecordButtonView button, RecordButtonState state) {
      super();
      this.hide = hide;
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
      // The state is applied at the start rather than the end, so it is visible for the whole
      // animation.
      if (!this.hide) {
         this.button.applyState(this.state);
      }

   }
}

/*
 * Animator listener that marks the record button as animating once the animation starts. All other
 * callbacks do nothing.
 */
package app.recorder.animation;

import android.animation.Animator;

import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;

public final class ActivateRecordButtonListener implements Animator.AnimatorListener {
   public final RecordButtonView button;

   public ActivateRecordButtonListener(RecordButtonView button) {
      super();
      this.button = button;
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
      this.button.isAnimating = true;
   }
}

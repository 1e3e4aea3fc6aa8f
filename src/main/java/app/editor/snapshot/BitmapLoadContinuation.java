/*
 * Continuation for a suspending captureBitmap call on SnapshotController. Resuming it stores the
 * delivered outcome, flags the label, and calls captureBitmap again with this object so the call
 * can continue from its recorded state.
 */
package app.editor.snapshot;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {
   /**
    * Outcome handed over on resume, kept for captureBitmap to read when it is re-entered.
    */
   public Object result;
   public int label;
   public final SnapshotController controller;
   public Bitmap bitmap;

   public BitmapLoadContinuation(SnapshotController controller, ContinuationImpl completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the state machine as resumed.
      this.label |= -2147483648;
      // The same continuation is passed back in so the resumed call finds its saved label, result
      // and bitmap here.
      return this.controller.captureBitmap(null, 0, this);
   }
}

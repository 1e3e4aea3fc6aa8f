/*
 * Handles an editor action event by storing the dialog's current time back into it and then
 * dismissing the alert dialog. create binds a fresh instance to the same two dialogs, and invoke
 * runs its invokeSuspend at once, which never returns the suspended marker.
 */
package app.ui.timeinput;

import app.ui.compat.FragmentViewCompatKt;
import app.ui.events.EditorActionEvent;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The time dialog whose time value is read and written back.
    */
   public final TimeInputDialog dialog;
   /**
    * The shown alert dialog, closed once the time is stored.
    */
   public final AlertDialog dialogHandle;

   public DismissDialogCoroutine(TimeInputDialog dialog, AlertDialog dialogHandle, Continuation completion) {
      super(2, completion);
      this.dialog = dialog;
      this.dialogHandle = dialogHandle;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is not kept; only the two dialog references carry over.
      return new DismissDialogCoroutine(this.dialog, this.dialogHandle, completion);
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      // The event is cast to EditorActionEvent first, so any other type throws ClassCastException.
      DismissDialogCoroutine coroutine = (DismissDialogCoroutine)this.create((EditorActionEvent)event, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped and Unit is returned.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      FragmentViewCompatKt.throwIfFailure(result);
      TimeInputDialogLauncher companion = TimeInputDialog.Companion;
      TimeInputDialog dialog = this.dialog;
      // Commit the entered time, then close the dialog.
      dialog.setTimeInMillis(dialog.getTimeInMillis2());
      this.dialogHandle.dismiss();
      return Unit.INSTANCE;
   }
}

package app.ringtone.update;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import app.ui.events.EditorActionEvent;
import E9.Continuation;
import G9.SuspendLambda;
import F9.CoroutineSingletons;
import N9.Function2;
import z9.Unit;
import app.ui.compat.b_2;

/**
 * Handles an editor action by attempting the rename. The event's contents are ignored.
 */
public final class DismissWhenValidContinuation extends SuspendLambda implements Function2 {
    public final RenameAudioDialog dialog;

    public DismissWhenValidContinuation(RenameAudioDialog renameAudioDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = renameAudioDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DismissWhenValidContinuation(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissWhenValidContinuation continuation = (DismissWhenValidContinuation) create((EditorActionEvent) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b_2.Z(obj);
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        RenameAudioDialog dialog = this.dialog;
        // Dismisses only when saveRename reports success, so a rejected name keeps the dialog
        // open. dismissAllowingStateLoss does not throw after the state has been saved.
        if (dialog.saveRename()) {
            dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}

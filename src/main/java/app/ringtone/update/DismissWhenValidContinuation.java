/*
 * Handles an editor action event on the rename dialog by trying to save the new name, and closes
 * the dialog only when the save reports success. The event object itself is never read: create
 * discards it and builds a copy that carries only the dialog.
 */
package app.ringtone.update;

import kotlin.ResultKt;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

import app.ui.events.EditorActionEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DismissWhenValidContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        RenameAudioDialog dialog = this.dialog;
        // When saveRename returns false the dialog stays open so the name can be corrected;
        // dismissAllowingStateLoss still closes it after its host has saved instance state.
        if (dialog.saveRename()) {
            dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that shows a discard confirmation dialog on the edit fragment each time it runs.
 * It has a discard action and a cancel action. create makes a new instance bound to the same
 * fragment, and invoke runs that instance at once. The body never suspends, so a call returns Unit
 * as soon as the dialog has been handed to the launcher.
 */
package app.edit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.feature.edit.EditFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DiscardDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public DiscardDialogAction(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DiscardDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to Unit, so passing any other value throws ClassCastException
        // before the body runs.
        return ((DiscardDialogAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result resumed into this frame is rethrown here, before any dialog is built.
        kotlin.ResultKt.throwOnFailure(result);
        EditCompanion companion = EditFragment.Companion;
        Fragment editFragment = this.fragment;
        editFragment.getClass();
        // Sets the message and the discard label from string resources and the cancel label from
        // the platform string. It attaches the keys KEY_DISCARD_DIALOG_DISCARD and
        // KEY_DISCARD_DIALOG_CANCEL to the two buttons. Keep these keys in step with any code that
        // matches on them.
        ActionDialogArgs actionDialogArgs = new ActionDialogArgs(
                null,
                Integer.valueOf(R.string.discard_recording_message),
                null,
                Integer.valueOf(R.string.dialog_discard),
                "KEY_DISCARD_DIALOG_DISCARD",
                null,
                null,
                Integer.valueOf(android.R.string.cancel),
                "KEY_DISCARD_DIALOG_CANCEL",
                null,
                null,
                null,
                null,
                0,
                15973,
                null
        );
        ActionDialogLauncher actionDialogLauncher = ActionDialog.companion;
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        // The check throws with the call text if it returns null.
        FragmentManager childFragmentManager = editFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        ActionDialogLauncher.show(actionDialogLauncher, childFragmentManager, actionDialogArgs, null, 12);
        return Unit.INSTANCE;
    }
}

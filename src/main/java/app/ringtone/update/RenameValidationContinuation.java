/*
 * Shows or clears the error state of the rename dialog's text input for each validation state
 * emitted to it. create stores the emitted ImportState in validationResult, and invokeSuspend maps
 * that state to an error message resource. It then either shows the message with the error stroke
 * color, or hides it and restores the normal stroke. Nothing suspends, so each state is drawn as
 * soon as it arrives.
 */
package app.ringtone.update;

import kotlin.ResultKt;
import audio.recorder.IdleImportState;
import audio.recorder.ImportState;
import audio.recorder.PausedImportState;
import audio.recorder.PendingImportState;
import audio.recorder.ResumedImportState;

import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTextInputLayoutBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.viewbinding3.ViewBindingProperty;
import kotlin.Unit;

public final class RenameValidationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object validationResult;
    public final RenameAudioDialog dialog;

    public RenameValidationContinuation(RenameAudioDialog renameAudioDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = renameAudioDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RenameValidationContinuation continuation = new RenameValidationContinuation(this.dialog, completion);
        continuation.validationResult = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameValidationContinuation continuation = (RenameValidationContinuation) create((ImportState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImportState state = (ImportState) this.validationResult;
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        RenameAudioDialog dialog = this.dialog;
        dialog.getClass();
        // The mapping goes by subclass: IdleImportState gives the empty-name error,
        // ResumedImportState the too-long error, PausedImportState the illegal-filename error and
        // PendingImportState the already-exists error; any other state, including null, gives no
        // message.
        if (state instanceof IdleImportState) {
            num = R.string.dialog_rename_error_empty;
        } else if (state instanceof ResumedImportState) {
            num = R.string.dialog_rename_error_too_long;
        } else if (state instanceof PausedImportState) {
            num = R.string.dialog_rename_error_illegal_filename;
        } else if (state instanceof PendingImportState) {
            num = R.string.dialog_rename_error_already_exists;
        } else {
            num = null;
        }

        ViewBindingProperty viewBindingProperty;
        TextInputLayout inputLayout = dialog.getBinding().textInput;
        // Both branches reuse the same box background drawable; only its stroke colors change
        // before it is set back on the input view.
        MaterialShapeDrawable materialShapeDrawable = inputLayout.boxBackground;
        viewBindingProperty = inputLayout.binding;
        if (num != null) {
            int intValue = num;

            ViewTextInputLayoutBinding textLayoutBinding =
                    (ViewTextInputLayoutBinding) viewBindingProperty.getValue(inputLayout, TextInputLayout.$$delegatedProperties[0]);
            textLayoutBinding.errorText.setText(intValue);
            // 0 is View.VISIBLE; the message text is set before it is shown.
            textLayoutBinding.errorText.setVisibility(0);

            materialShapeDrawable.setStrokeColor(inputLayout.errorColors);
            View root = textLayoutBinding.inputText;
            root.setBackground(materialShapeDrawable);
        } else {
            ViewTextInputLayoutBinding textLayoutBinding = (ViewTextInputLayoutBinding) viewBindingProperty.getValue(inputLayout, TextInputLayout.$$delegatedProperties[0]);
            View root = textLayoutBinding.inputText;
            materialShapeDrawable.setStrokeColor(inputLayout.strokeColors);
            root.setBackground(materialShapeDrawable);
            // 8 is View.GONE, so a state that maps to no message frees the space the error line
            // took, and the stroke goes back to strokeColors.
            textLayoutBinding.errorText.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}

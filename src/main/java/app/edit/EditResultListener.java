/*
 * Turns the button results of the edit screen's dialogs into analytics events and view model
 * calls. Every branch ignores the request key and returns Unit. Only type 0 reads the bundle: it
 * takes a trimmed Record, marks the view model as loaded and switches to that record in a
 * coroutine. Types 1 to 3 answer the save, cancel and discard buttons shown on back press. Later
 * types answer the save-edited and unable-to-record dialogs.
 */
package app.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.controls.ControlAction;
import analytics.EditAnalytics;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.edit.EditScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Handles the fragment results of the edit screen's dialogs; type selects which request it answers.
public final class EditResultListener implements Function2 {
    public final int type;
    public final EditFragment fragment;

    public EditResultListener(EditFragment editFragment, int i) {
        this.type = i;
        this.fragment = editFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EditFragment editFragment = this.fragment;
        int i = this.type;
        // Both arguments arrive untyped; a key that is not a String or a result that is not a
        // Bundle fails here.
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (i) {
            case 0:
                EditCompanion editCompanion = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // BundleCompat gives a typed lookup on every Android version; a missing or
                // mismatched entry yields null, and then the branch does nothing.
                Record record = (Record) androidx.core.os.BundleCompat.getParcelable(bundle, "KEY_TRIMMED_AUDIO", Record.class);
                if (record != null) {
                    EditViewModel viewModel = editFragment.getViewModel();
                    viewModel.savedState.put(record.uri, "CURRENT_RECORD_URI");
                    // EditBackPressedCallback reads this flag to choose between showing the
                    // save-or-discard dialog and leaving at once. It is set before the switch
                    // coroutine starts.
                    viewModel.isLoaded = true;
                    // Runs in the view model's scope, so the record switch is cancelled with the
                    // view model, not with the fragment.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordSwitchCoroutine(viewModel, record, null));
                }
                return unit;
            case 1:
                EditCompanion editCompanion2 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("DiscardOrSaveDialogSaveClick");
                EditViewModel viewModel2 = editFragment.getViewModel();
                // The save option comes from the screen configuration held by the fragment's
                // second delegated property, not from the dialog's bundle.
                SaveOption saveOption = ((EditScreenConfig) editFragment.configDelegate.getValue(editFragment, EditFragment.delegatedProperties[1])).saveOption;
                // getClass only forces a null check on the view model before it is used.
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(saveOption, "saveOption");
                viewModel2.onAction(saveOption);
                return unit;
            case 2:
                EditCompanion editCompanion3 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("DiscardOrSaveDialogCancelClick");
                return unit;
            case 3:
                EditCompanion editCompanion4 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("DiscardOrSaveDialogDiscardClick");
                // Discarding restarts collection on the view model.
                editFragment.getViewModel().startCollecting();
                return unit;
            case 4:
                EditCompanion editCompanion5 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("SaveEditedDialogNewFileClick");
                // The new-file choice hands off to startRecording.
                editFragment.getViewModel().startRecording();
                return unit;
            case 5:
                EditCompanion editCompanion6 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("SaveEditedDialogReplaceClick");
                // The replace choice hands off to pauseRecording.
                editFragment.getViewModel().pauseRecording();
                return unit;
            case 6:
                EditCompanion editCompanion7 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                ((EditAnalytics) editFragment.getAnalytics()).reportAction();
                editFragment.getViewModel().startCollecting();
                return unit;
            case 7:
                EditCompanion editCompanion8 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                ((EditAnalytics) editFragment.getAnalytics()).reportAction();
                return unit;
            case 8:
                EditCompanion editCompanion9 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("UnableToRecordDialogTryAgainClick");
                EditViewModel viewModel3 = editFragment.getViewModel();
                ControlAction action = ControlAction.RECORD;
                // Retrying sends RECORD on seekRequests, the same request that
                // EditFragmentProvider's default type sends.
                viewModel3.seekRequests.send(action);
                return unit;
            // Type 9 and any other unmatched value land here.
            default:
                EditCompanion editCompanion10 = EditFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("UnableToRecordDialogCanceled");
                return unit;
        }
    }
}

/*
 * Bundles several EditFragment callbacks into one Function1 whose behaviour is picked by the id
 * given at construction. Id 0 registers the fragment's result listeners, 1 handles a back click, 2
 * finishes editing and sends the current record, and any other id stops the recorder for a
 * lifecycle owner. Each branch returns Unit.
 */
package app.edit;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.edit.command.RecordCommand;
import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditFragmentClickAction implements Function1 {
    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        EditFragment fragment = this.fragment;
        // The id is fixed for each instance, so a given instance always runs the same branch.
        switch (id) {
            case 0:
                // The input is not read here. Only the trim-audio key goes through the
                // parent-fragment helper; all nine dialog keys go through the child-fragment
                // helper, each paired with its own EditResultListener index.
                FragmentViewCompatKt.setParentFragmentResultListener(fragment, "KEY_REQUEST_EDIT_STEP_TRIM_AUDIO", new EditResultListener(fragment, 0));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_SAVE_DIALOG_NEW_FILE", new EditResultListener(fragment, 4));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_SAVE_DIALOG_REPLACE", new EditResultListener(fragment, 5));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_DISCARD_DIALOG_DISCARD", new EditResultListener(fragment, 6));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_DISCARD_DIALOG_CANCEL", new EditResultListener(fragment, 7));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_DISCARD_OR_SAVE_DIALOG_SAVE", new EditResultListener(fragment, 1));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_DISCARD_OR_SAVE_DIALOG_CANCEL", new EditResultListener(fragment, 2));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_DISCARD_OR_SAVE_DIALOG_DISCARD", new EditResultListener(fragment, 3));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_UNABLE_TO_RECORD_DIALOG_TRY_AGAIN", new EditResultListener(fragment, 8));
                FragmentViewCompatKt.setChildFragmentResultListener(fragment, "KEY_UNABLE_TO_RECORD_DIALOG_CANCEL", new EditResultListener(fragment, 9));
                return unit;

            case 1:
                // The input must be a non-null View; otherwise the cast or the null check throws.
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.getHostViewModel().onBackClick();
                return unit;

            case 2:
                View view2 = (View) input;
                Intrinsics.checkNotNullParameter(view2, "it");
                EditViewModel viewModel = fragment.getViewModel();
                Record currentRecord = viewModel.currentRecord;
                Record emptyRecord = Record.EMPTY;
                // A current record equal to Record.EMPTY makes the click do nothing: onDone does
                // not run and no command is sent.
                if (!Intrinsics.areEqual(currentRecord, emptyRecord)) {
                    viewModel.onDone();
                    // currentRecord is read again after onDone, so the command carries whatever
                    // record onDone leaves in place.
                    viewModel.send(new RecordCommand(viewModel.currentRecord));
                }
                return unit;

            default:
                // Any id other than 0, 1 or 2 lands here. The input must be an LifecycleOwner or the cast
                // throws.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) input;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
                // The lifecycle owner is only null-checked; the stop request always goes to the
                // fragment's view model, whichever owner is passed.
                fragment.getViewModel().stopRecorderIfActive();
                return unit;
        }
    }

    public final EditFragment fragment;
    public final int id;

    public EditFragmentClickAction(EditFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
}

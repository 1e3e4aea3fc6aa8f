/*
 * Handles the system back press for two screens, chosen by the type given at construction. Type 0
 * treats the fragment as an EditFragment: when its view model reports a loaded record, it logs the
 * event and shows a save, cancel or discard dialog. Otherwise it posts an empty cancellation
 * result and passes the back press on. Any other type treats the fragment as a TrimFragment2 and
 * leaves the back press to that fragment's view model.
 */
package app.edit;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import analytics.EditAnalytics;
import app.ui.compat.FragmentViewCompatKt;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class EditBackPressedCallback extends OnBackPressedCallback {
    public final int type;
    public final NavigationFragment fragment;

    public EditBackPressedCallback(NavigationFragment navigationFragment, int i) {
        // Starts enabled, so back presses are intercepted as soon as the callback is registered.
        super(true);
        this.type = i;
        this.fragment = navigationFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavigationFragment navigationFragment = this.fragment;
        int i = this.type;
        switch (i) {
            case 0:
                EditCompanion editCompanion = EditFragment.Companion;
                // The cast fails with ClassCastException if type 0 is paired with a fragment of
                // another class.
                EditFragment editFragment = (EditFragment) navigationFragment;
                if (editFragment.getViewModel().isLoaded) {
                    (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("DiscardOrSaveDialogShow");
                    // Save, cancel and discard each report under their own result key.
                    ActionDialogArgs actionDialogArgs = new ActionDialogArgs(null, Integer.valueOf(R.string.save_changes_or_discard_message), null, Integer.valueOf(R.string.save), "KEY_DISCARD_OR_SAVE_DIALOG_SAVE", Integer.valueOf(android.R.string.cancel), "KEY_DISCARD_OR_SAVE_DIALOG_CANCEL", Integer.valueOf(R.string.dialog_discard), "KEY_DISCARD_OR_SAVE_DIALOG_DISCARD", null, null, null, null, 0, 15877, null);
                    ActionDialogLauncher actionDialogLauncher = ActionDialog.companion;
                    FragmentManager childFragmentManager = editFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The dialog is shown on the child fragment manager, so result listeners must
                    // be registered there to hear its buttons.
                    ActionDialogLauncher.show(actionDialogLauncher, childFragmentManager, actionDialogArgs, null, 12);
                } else {
                    (((EditAnalytics) editFragment.getAnalytics()).logger).logEvent("ReRecordScreenBackClick");
                    // Disabled before the back press is passed on, because an enabled callback
                    // would receive that same back press again.
                    setEnabled(false);
                    Bundle bundle = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    // Only the request key carries meaning here; the bundle is empty.
                    androidx.fragment.app.FragmentKt.setFragmentResult(editFragment, "KEY_REQUEST_EDIT_AUDIO_CANCELLED", bundle);
                    FragmentViewCompatKt.dispatchOnBackPressed(editFragment);
                }
                return;
            default:
                ((TrimFragment2) navigationFragment).getViewModel().onBackPressed();
                return;
        }
    }
}

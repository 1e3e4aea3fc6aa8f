/*
 * Revalidates the name in the rename dialog after every edit to its text; the before and during
 * callbacks do nothing, so validation sees only the text after each change.
 */
package app.ringtone.update;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;

public final class RenameTextWatcher implements TextWatcher {
    public final RenameAudioDialog dialog;

    public RenameTextWatcher(RenameAudioDialog renameAudioDialog) {
        this.dialog = renameAudioDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
        this.dialog.validateName();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

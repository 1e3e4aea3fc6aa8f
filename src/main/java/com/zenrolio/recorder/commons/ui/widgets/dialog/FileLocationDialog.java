/*
 * Shows a Material alert dialog with a file-location title, a content view inflated from its own
 * layout, and an OK button whose null listener means a click just dismisses the dialog.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.ui.timeinput.ConstructorMarker;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogFileLocationBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class FileLocationDialog extends BaseDialogFragment {

    public static final ConstructorMarker Companion = new ConstructorMarker(null);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent and left unattached, because the dialog builder adds the root as
        // its content view.
        DialogFileLocationBinding binding = DialogFileLocationBinding.bind(
                LayoutInflater.from(requireContext()).inflate(R.layout.dialog_file_location, null, false));

        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setView(binding.root)
                .setTitle(R.string.file_location)
                .setPositiveButton(android.R.string.ok, null)
                .create();

        return dialog;
    }
}

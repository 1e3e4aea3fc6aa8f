package com.zenrolio.recorder.feature.edit

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog
import dialog.action.ActionDialogArgs
import dialog.action.ActionDialogLauncher

/**
 * Back on the rerecord screen (as EditBackPressedCallback type 0 does it). With a take recorded,
 * back asks to save, cancel or discard; each button's result returns under its
 * KEY_DISCARD_OR_SAVE_DIALOG key. Otherwise the caller gets the empty cancel result and the screen
 * closes.
 */
internal class EditBackCallback(private val fragment: EditFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.isLoaded) {
            fragment.analytics.logger.logEvent("DiscardOrSaveDialogShow")
            val args = ActionDialogArgs(
                null, R.string.save_changes_or_discard_message, null, R.string.save, "KEY_DISCARD_OR_SAVE_DIALOG_SAVE",
                android.R.string.cancel, "KEY_DISCARD_OR_SAVE_DIALOG_CANCEL", R.string.dialog_discard,
                "KEY_DISCARD_OR_SAVE_DIALOG_DISCARD", null, null, null, null, 0, 15877, null
            )
            ActionDialogLauncher.show(ActionDialog.companion, fragment.childFragmentManager, args, null, 12)
        } else {
            fragment.analytics.logger.logEvent("ReRecordScreenBackClick")
            // Disabled before leaving, so a further back press goes to the next handler instead of
            // sending the cancel result again.
            isEnabled = false
            fragment.setFragmentResult("KEY_REQUEST_EDIT_AUDIO_CANCELLED", Bundle.EMPTY)
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

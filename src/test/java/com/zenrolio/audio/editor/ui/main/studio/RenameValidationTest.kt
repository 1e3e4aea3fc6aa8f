package com.zenrolio.audio.editor.ui.main.studio

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The rename dialog from My studio's row menu checks the typed name: an empty name, a reserved
 * character, a name over 127 characters and the name of another file in the folder each disable
 * Save and tell why; a free name enables it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RenameValidationTest : StudioRowMenu() {

    @Test
    fun renameRefusesNamesItCannotUse() {
        // Another audio of the folder, with its media row (the app asks MediaStore which names the folder holds).
        TestMediaStore.add(File(folder, "Other song.wav").apply { writeBytes(audio.readBytes()) }, "Music/Audio Editor/", 500)
        pick(R.id.rename)
        val rename = dialog<RenameAudioDialog>()
        val save = (rename.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        val shown = { texts(rename.requireDialog().window!!.decorView) }

        fun type(name: String, message: String?) {
            rename.binding.textInput.editText.setText(name)
            waitFor("'$name' checked") { save.isEnabled == (message == null) && (message == null || message in shown()) }
            if (message == null) assertFalse(shown().any { it.startsWith("The name") || it.startsWith("A file") })
        }
        type("   ", "The name cannot be empty")
        type("Fine name", null)
        type("Song: live", "The name contains characters that are not allowed")
        type("x".repeat(128), "The name is too long")
        type("Other song", "A file with this name already exists")
        type("x".repeat(127), null)
    }
}

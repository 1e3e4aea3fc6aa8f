/*
 * Drives the finish screen's saved-audio row through Rename and then set-as-ringtone in one test,
 * so that the second step sees the renamed file. Setup mirrors the studio tests: a WAV in the
 * selected folder, a TestMediaStore row and a denied write-settings op with a settings page to
 * resolve its intent. A fragment result then opens SavedAudioFragment. The dialog helper waits for
 * each dialog in the screen's child fragments, and writeSettings flips the op between the
 * rationale and the sound type dialog.
 */
package com.zenrolio.audio.editor.ui.saved

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import com.zenrolio.audio.editor.ui.saved.item.SavedAudioItemViewHolder
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog
import com.zenrolio.recorder.domain.entity.Record
import editor.toolbar.ToolbarMenuHider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The finish screen's row after a save (as FinishScreenTest opens it): the row menu's Rename renames
 * the saved file and its MediaStore row, and the row's set-as item, through the write-settings page
 * and the sound type dialog, makes it the default ringtone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FinishScreenRowMenuTest {

    /**
     * Closes the app after the test.
     */
    @After
    fun tearDown() = EditorScreens.closeApp()

    @Test
    fun renameThenSetAsRingtone() {
        val context = RuntimeEnvironment.getApplication()
        EditorScreens.mountPrimaryStorage()
        val folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)
        val audio = EditorScreens.writeWav(File(folder, "Trimmed song.wav"))
        // Clearing the rows makes the single row added below the one that the rename must update.
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)
        // With the op denied, set-as must go through the rationale and the settings page.
        writeSettings(AppOpsManager.MODE_ERRORED)
        val settingsPage = ComponentName("com.android.settings", "com.android.settings.WriteSettings")
        shadowOf(context.packageManager).addActivityIfNotPresent(settingsPage)
        shadowOf(context.packageManager).addIntentFilterForActivity(settingsPage, IntentFilter(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        val activity = EditorScreens.startMainActivity()

        // Describes the written file as a Record, with its length, modified time and 500 as the
        // duration.
        val record = Record(0L, Uri.fromFile(audio), "Trimmed song", audio.length(), "wav", audio.lastModified(), 500)
        // Delivers the fragment result under the trim request key, which the test expects to open
        // the finish screen with this record.
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO", bundleOf("KEY_TRIMMED_AUDIO" to record))
        // Returns null until exactly one finish screen exists.
        val screen = { activity.supportFragmentManager.fragments.filterIsInstance<SavedAudioFragment>().singleOrNull() }
        // Re-finds the row at each call. Every step can be null, so polling does not throw.
        fun row() = screen()?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0) as? SavedAudioItemViewHolder
        idleUntil("the saved audio on the finish screen") { row() != null }

        // The row's menu button opens its popup menu; Rename opens the rename dialog.
        row()!!.binding.menuIcon.performClick()
        // Runs the work posted by the menu click.
        ShadowLooper.idleMainLooper()
        // The popup menu is made when the menu button first shows it.
        val popup = ((row()!!.itemViewModel as Lazy<*>).value as ToolbarMenuHider).`menuState$delegate` as Lazy<*>
        // Checked before reading value, since value would create the menu itself and so hide
        // whether the click had built it.
        assertTrue(popup.isInitialized())
        val menu = popup.value as PopupMenu
        assertTrue(menu.menu.performIdentifierAction(R.id.rename, 0))
        val rename = dialog<RenameAudioDialog>(screen()!!)
        rename.binding.textInput.editText.setText("Renamed song")
        // Waits until the dialog enables Save for the new name.
        idleUntil("the new name accepted") { (rename.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled }
        (rename.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val renamed = File(folder, "Renamed song.wav")
        // The row shows the new name with its extension.
        idleUntil("the renamed audio listed") { row()?.binding?.name?.text.toString() == "Renamed song.wav" }
        assertTrue(renamed.exists())
        assertFalse(audio.exists())
        // single also proves that no second media row was created.
        assertEquals("Renamed song.wav", TestMediaStore.rows.single().values[MediaStore.MediaColumns.DISPLAY_NAME])

        // Set as: the write-settings rationale, the device's settings page, then the sound types.
        row()!!.binding.itemRingtone.performClick()
        (dialog<ActionDialog>(screen()!!).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The intent the app started for a result after the rationale.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        // Access is granted before the cancelled result comes back, as the device's settings page
        // would leave it.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // The first choice, Ringtone, is checked.
        (dialog<ChooseDialog>(screen()!!).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The default is set asynchronously, so the test polls for it.
        idleUntil("the default ringtone set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null }
        // The ringtone is the file uri of the renamed file, so set-as uses the row's current file
        // after the rename.
        assertEquals(Uri.fromFile(renamed), RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
    }

    /**
     * Like the studio helper, but it looks only in the given screen's child fragments and fails if
     * two dialogs of one type are showing.
     */
    private inline fun <reified T : DialogFragment> dialog(screen: SavedAudioFragment): T {
        idleUntil(T::class.java.simpleName) { screen.childFragmentManager.fragments.any { it is T } }
        return screen.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The app's "modify system settings" access as the device's settings page sets it. */
    private fun writeSettings(mode: Int) = RuntimeEnvironment.getApplication().let {
        // Sets the shadow AppOpsManager's mode for the app's own uid and package.
        shadowOf(it.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), it.packageName, mode)
    }
}

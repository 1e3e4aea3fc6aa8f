/*
 * Robolectric tests that drive the saved-audio row's popup menu in My studio and check what each
 * menu item changes. The base class's @Before method prepares everything the tests share. It
 * points shared storage at the primary root, writes a WAV into the selected record folder and
 * registers a TestMediaStore row for it. It then starts the main activity, opens My studio and
 * waits for the first row. Each test calls pick to run a menu item, then dialog to wait for the
 * resulting dialog fragment. It presses that dialog's buttons and asserts on files, media rows,
 * logged events or the default ringtone. pick and dialog need openStudio to have run, since they
 * read studio and its list.
 */
package com.zenrolio.audio.editor.ui.main.studio

import android.content.DialogInterface
import android.media.MediaMetadataRetriever
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsManager
import app.logging2.RecentEventLogger
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog
import editor.toolbar.ToolbarMenuHider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * My studio's row menu on a saved audio (a WAV in the record folder with its MediaStore row, as in
 * MyStudioTest): rename, details and set as ringtone, each through the program's own dialogs
 * (share: StudioShareTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class StudioRowMenuTest : StudioRowMenu() {

    @Test
    fun renameRenamesTheFileAndItsMediaRow() {
        // Opens the first row's popup menu and runs its Rename item, which should add a
        // RenameAudioDialog to the studio's child fragments.
        pick(R.id.rename)
        val rename = dialog<RenameAudioDialog>()
        rename.binding.textInput.editText.setText("Renamed song")
        // Ten rounds of one hundred simulated milliseconds, each followed by a short real sleep,
        // let work posted after the text change finish before Save is clicked. The real sleep
        // gives background threads time that the looper alone does not.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        (rename.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The typed name has no extension, yet the file keeps ".wav".
        val renamed = File(folder, "Renamed song.wav")
        // startsWith matches the row text whether or not the row shows the extension.
        waitFor("the renamed audio listed") { texts(list()!!).any { it.startsWith("Renamed song") } }
        assertTrue(renamed.exists())
        assertFalse(audio.exists())
        // The media row goes through TestMediaStore.update, which renames the file and rewrites
        // DISPLAY_NAME. single also fails if the rename left more than one row.
        assertEquals("Renamed song.wav", TestMediaStore.rows.single().values[MediaStore.MediaColumns.DISPLAY_NAME])
    }

    @Test
    fun renameKeptAsItIsRenamesNothing() {
        // The interstitial show requests from now on (none loads, so each ends in an error event).
        val asked = mutableListOf<Any?>()
        // With Dispatchers.Unconfined, each event is added to asked on the emitting thread as it
        // is emitted, with no extra looper turn.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        ((studio.requireActivity() as MainActivity).interstitialAdsController as AdsManager).eventsState
            .onEach { asked.add(it) }.launchIn(scope)
        // Save is clicked with the name left as the dialog filled it in.
        pick(R.id.rename)
        val rename = dialog<RenameAudioDialog>()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        (rename.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // More idle rounds than before Save, so any work started by the click, such as an ad show
        // request, has time to reach the collector.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // Collection stops here, so nothing emitted after this point can reach the asserts.
        scope.cancel()

        assertTrue(audio.exists())
        // An unchanged name produces no interstitial event at all.
        assertEquals(emptyList<Any?>(), asked)
    }

    @Test
    fun renameDialogRecreatedRenamesNothing() {
        pick(R.id.rename)
        // The new name is typed but never saved.
        dialog<RenameAudioDialog>().binding.textInput.editText.setText("Renamed song")
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // The screen turns while the dialog shows; Save is not pressed.
        RecentEventLogger.recentEvents.clear()
        // Recreating the activity rebuilds the fragments, including the rename dialog, while the
        // dialog is still showing.
        studio.requireActivity().recreate()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // Comparing the whole listing also proves that no renamed copy appeared beside the
        // original file.
        assertEquals(listOf(audio.name), folder.list()!!.toList())
        // Restoring the dialog must not go through its Save click path.
        assertFalse(RecentEventLogger.recentEvents.any { it.first.name == "RenameDialogSaveClick" })
    }

    @Test
    fun detailsShowFormatAndQuality() {
        // The host's media retriever reports the WAV's sample rate (Robolectric's reads no files).
        DataSource.setFileDescriptorTransform { _, _ -> "audio" }
        // A sample rate of 8000 is expected to show as "8kHz" in the dialog.
        ShadowMediaMetadataRetriever.addMetadata("audio", MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, "8000")
        pick(R.id.details)
        val details = dialog<com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog>()
        // Collects the visible texts of the details dialog's whole window.
        val shown = texts(details.requireDialog().window!!.decorView)
        // containsAll ignores order and any other texts. The size string is how the dialog formats
        // the length of the WAV that EditorScreens.writeWav wrote.
        assertTrue(shown.containsAll(listOf("Studio song", "WAV", "8kHz", "8.04 kB")))
    }

    @Test
    fun setAsRingtoneMakesItTheDefaultRingtone() {
        // With WRITE_SETTINGS granted, the test expects the sound type dialog to come next, with
        // no rationale in between.
        shadowOf(context).grantPermissions(android.Manifest.permission.WRITE_SETTINGS)
        pick(R.id.set_as)
        val choose = dialog<com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog>()
        // The first choice, Ringtone, is checked.
        (choose.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The default is set after the dialog's click returns, so the test polls for it.
        waitFor("the default ringtone set") { RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) != null }
        // The ringtone is the file uri of the audio, not its media content uri.
        assertEquals(Uri.fromFile(audio), RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
    }
}

/** The start of the row menu's tests: My studio lists the saved audio. */
abstract class StudioRowMenu {
    /**
     * The Robolectric application, which this class shares with its subclasses.
     */
    protected val context = RuntimeEnvironment.getApplication()
    /**
     * The lateinit fields are set in openStudio. Reading them before that runs throws.
     */
    protected lateinit var folder: File
    protected lateinit var audio: File
    protected lateinit var studio: AudioListFragment

    @Before
    fun openStudio() {
        // As on a device, the shared storage is the volume that holds the app's external files (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(File(StorageRoots(context).primaryRootPath).toPath())
        EditorScreens.mountPrimaryStorage()
        // The folder where the app keeps saved audio, as read from its storage settings.
        folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)
        audio = File(folder, "Studio song.wav")
        EditorScreens.writeWav(audio)
        // rows lives in a companion object, so it outlives one test. Clearing it means the row
        // added below gets id 1.
        TestMediaStore.rows.clear()
        // Registers the provider under the "media" authority, so the app's resolver calls on media
        // uris reach it.
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        // The row gets relative path "Music/Audio Editor/" and a duration of 500 ms.
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)

        val activity = EditorScreens.startMainActivity()
        activity.findViewById<View>(R.id.my_studio).performClick()
        // AudioListFragment sits one level down, in the child fragment managers of the activity's
        // fragments. single fails if there is none or more than one.
        studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        // Waits until position 0 is bound as an AudioItemViewHolder, which pick needs.
        waitFor("the saved audio in My studio") { list()?.findViewHolderForAdapterPosition(0) is AudioItemViewHolder }
    }

    @After
    fun tearDown() = EditorScreens.closeApp()

    /**
     * Returns null while the fragment has no view.
     */
    protected fun list() = studio.view?.findViewById<RecyclerView>(R.id.recycler_audio)

    /**
     * Polls up to 100 times. Each round advances the main looper by 100 ms, checks done, then
     * sleeps 50 ms of real time. That bounds the wait at about 10 simulated and 5 real seconds
     * before it throws with what.
     */
    protected fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The check runs after idling, so a condition that is already true still costs one
            // looper round.
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * Walks the view tree depth first and collects the text of every visible TextView, including
     * buttons and edit texts. A view that is not VISIBLE contributes nothing, and neither do its
     * children.
     */
    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks [item] in the first row's popup menu. */
    protected fun pick(item: Int) {
        // The cast fails if position 0 is not bound or is some other kind of row.
        val row = list()!!.findViewHolderForAdapterPosition(0) as AudioItemViewHolder
        // The click on the popup button is what builds the popup menu.
        row.binding.popupMenuButton.performClick()
        // Runs the work posted by the click.
        ShadowLooper.idleMainLooper()
        // Reaches the PopupMenu through the row's bindingLazy, taken as a ToolbarMenuHider, and
        // then its lazy menuState delegate.
        val menu = (((row.bindingLazy as Lazy<*>).value as ToolbarMenuHider).`menuState$delegate` as Lazy<*>).value as PopupMenu
        // Returns true when an item with that id is found and invoked, so the assert also proves
        // the item is in the menu.
        assertTrue(menu.menu.performIdentifierAction(item, 0))
    }

    /**
     * inline and reified keep T available at run time, for the is check and for the name in the
     * timeout message. single fails if two dialogs of that type are showing.
     */
    protected inline fun <reified T : DialogFragment> dialog(): T {
        waitFor(T::class.java.simpleName) { studio.childFragmentManager.fragments.any { it is T } }
        return studio.childFragmentManager.fragments.filterIsInstance<T>().single()
    }
}

/*
 * Opens My studio with two saved WAVs that have MediaStore rows. It checks three things: the play
 * button toggling between PlayingState and PausedState, search narrowing the list, and selection
 * mode's select all followed by delete removing both files. @Before writes the files, fills
 * TestMediaStore, sets a fixed media duration and waits until both rows are bound. Every test then
 * reaches the list, its rows and the toolbar through the small helpers, each of which looks them
 * up again on the fragment's current view.
 */
package com.zenrolio.audio.editor.ui.main.studio

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.RecyclerView
import app.playback.state.PausedState
import app.playback.state.PlayingState
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * My studio with two saved audios (WAVs in the record folder with their MediaStore rows, as in
 * MyStudioTest): a row's play button plays and pauses it, the toolbar's search narrows the list,
 * and selection mode's select all + delete removes both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class StudioListTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set in openStudio before each test; reading either lateinit field before then throws.
     */
    private lateinit var audios: List<File>
    private lateinit var studio: AudioListFragment

    @Before
    fun openStudio() {
        // Storage is mounted before the record folder's path is read, and that path is where the
        // files are written.
        EditorScreens.mountPrimaryStorage()
        val folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)
        // map keeps what writeWav returns, so audios holds both files for the existence checks
        // after delete.
        audios = listOf("Studio song.wav", "Other take.wav").map { EditorScreens.writeWav(File(folder, it)) }
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        // Each row uses the record folder's relative path, "Music/Audio Editor/", matching where
        // the files were written.
        audios.forEach { TestMediaStore.add(it, "Music/Audio Editor/", 500) }
        // Every media source reports a duration of 500 ms and no preparation delay, so a tapped
        // row can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

        val activity = EditorScreens.startMainActivity()
        activity.findViewById<View>(R.id.my_studio).performClick()
        studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        // Safe calls are used because the view and the list may not exist yet. Waiting for row(1)
        // as well means both rows are bound, not just counted by the adapter.
        idleUntil("both audios in My studio") { list()?.adapter?.itemCount == 2 && row(1) != null }
    }

    @After
    fun tearDown() = EditorScreens.closeApp()

    private fun list() = studio.view?.findViewById<RecyclerView>(R.id.recycler_audio)
    /**
     * Returns null while the row at that position is not laid out.
     */
    private fun row(position: Int) = list()!!.findViewHolderForAdapterPosition(position) as? AudioItemViewHolder
    /**
     * Reads only the rows attached as children, so a row scrolled out of view or not yet bound is
     * missed.
     */
    private fun names() = (0 until list()!!.childCount).mapNotNull { (list()!!.getChildViewHolder(list()!!.getChildAt(it)) as? AudioItemViewHolder)?.binding?.name?.text?.toString() }
    private fun toolbar(id: Int) = studio.requireView().findViewById<View>(id)

    @Test
    fun playButtonPlaysAndPausesTheRowsAudio() {
        val name = row(0)!!.binding.name.text.toString()
        val player = studio.getViewModel().player
        row(0)!!.binding.playButton.performClick()
        idleUntil("the audio playing") { player.getStateFlow().value is PlayingState }
        // Names are compared up to the first dot, so a row shown without its extension still
        // matches the playing record.
        assertEquals(name.substringBefore('.'), player.record!!.name.substringBefore('.'))
        row(0)!!.binding.playButton.performClick()
        idleUntil("the audio paused") { player.getStateFlow().value is PausedState }
    }

    @Test
    fun playButtonAfterPauseResumesTheRowsAudio() {
        val player = studio.getViewModel().player
        row(0)!!.binding.playButton.performClick()
        idleUntil("the audio playing") { player.getStateFlow().value is PlayingState }
        row(0)!!.binding.playButton.performClick()
        idleUntil("the audio paused") { player.getStateFlow().value is PausedState }
        row(0)!!.binding.playButton.performClick()
        idleUntil("the audio playing again") { player.getStateFlow().value is PlayingState }
    }

    @Test
    fun searchNarrowsTheListToTheMatchingName() {
        // In My studio, search sits on the second right button; in the chooser it is on the first.
        toolbar(R.id.second_right_button).performClick()
        idleUntil("the search field") { toolbar(R.id.search_edit_text).isShown }
        (toolbar(R.id.search_edit_text) as EditText).setText("other")
        idleUntil("the list narrowed") { list()!!.adapter!!.itemCount == 1 && names().size == 1 }
        assertTrue(names().single().startsWith("Other take"))
    }

    @Test
    fun selectAllThenDeleteRemovesBoth() {
        // A long click enters selection mode, which shows the third right button used below for
        // delete.
        row(0)!!.binding.root.performLongClick()
        idleUntil("selection mode") { toolbar(R.id.third_right_button).isShown }
        // The toolbar's menu: Select all.
        toolbar(R.id.first_right_button).performClick()
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView.
        val menu = shadowOf(context).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView }
        // The position is found by item id rather than by index; first() throws if select_all is
        // not in the menu.
        val selectAll = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItemImpl).itemId == R.id.select_all }
        // Only the position is used to pick the item, so the view passed in is null.
        menu.performItemClick(null, selectAll, 0)
        idleUntil("both selected") { studio.getViewModel().listDelegate.selectionManager.selectedUris.size == 2 }
        toolbar(R.id.third_right_button).performClick()
        // Both files must be gone from disk and the adapter must be empty before the final check.
        idleUntil("both deleted") { audios.none { it.exists() } && list()!!.adapter!!.itemCount == 0 }
        assertFalse(audios.any { it.exists() })
    }
}

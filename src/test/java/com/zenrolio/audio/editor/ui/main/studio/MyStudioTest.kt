package com.zenrolio.audio.editor.ui.main.studio

import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import editor.toolbar.ToolbarMenuHider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * My studio: an audio saved in the app's record folder (a real WAV file with its MediaStore row)
 * shows in the list of the main screen's "My studio" tab, and the row's menu "Delete" removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MyStudioTest {

    @Test
    fun savedAudioIsListedAndDeletedFromItsRowMenu() {
        val context = RuntimeEnvironment.getApplication()
        // The device's primary shared storage, mounted (MediaStore lists it as its external volume).
        EditorScreens.mountPrimaryStorage()
        // The app's record folder (the selected save folder: Music/Audio Editor on the primary volume).
        val folder = File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath)
        val audio = File(folder, "Studio song.wav")
        EditorScreens.writeWav(audio)
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        TestMediaStore.add(audio, "Music/Audio Editor/", 500)

        val activity = EditorScreens.startMainActivity()
        activity.findViewById<View>(R.id.my_studio).performClick()

        val studio = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AudioListFragment>().single()
        // The tab's content is inflated when it first resumes.
        fun list() = studio.requireView().findViewById<RecyclerView>(R.id.recycler_audio)
        idleUntil("the saved audio in My studio") { list() != null && list().adapter!!.itemCount > 0 && list().childCount > 0 }
        val list = list()
        val shown = EditorScreens.texts(studio.requireView())
        println("My studio shows: $shown")
        assertTrue(studio.isVisible)
        assertTrue(shown.any { it.startsWith("Studio song") })
        assertEquals(1, list.adapter!!.itemCount)

        // The row's menu button opens its popup menu; "Delete" goes to the view model as the row's action.
        val row = list.findViewHolderForAdapterPosition(0) as AudioItemViewHolder
        row.binding.popupMenuButton.performClick()
        ShadowLooper.idleMainLooper()
        val menu = (((row.bindingLazy as Lazy<*>).value as ToolbarMenuHider).`menuState$delegate` as Lazy<*>).value as PopupMenu
        assertTrue(menu.menu.performIdentifierAction(R.id.delete, 0))

        idleUntil("the audio deleted") { !audio.exists() && list.adapter!!.itemCount == 0 }
        assertFalse(audio.exists())
        val after = EditorScreens.texts(studio.requireView())
        println("My studio after delete shows: $after")
        assertFalse(after.any { it.startsWith("Studio song") })
    }
}

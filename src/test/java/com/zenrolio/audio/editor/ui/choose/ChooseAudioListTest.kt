/*
 * Checks Trim's audio chooser against rows served by TestMediaStore. Two WAVs under Music get
 * MediaStore rows. The chooser must list both by name without the .wav extension, and typing
 * "rain" into the toolbar's search must narrow the list to one row. The companion's addAudio and
 * rowNames are shared with the studio chooser and permission tests, so a change to their defaults
 * also changes those tests.
 */
package com.zenrolio.audio.editor.ui.choose

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The chooser lists the device's audio (MediaStore) and its search narrows the list to the matching name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ChooseAudioListTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun chooserListsDeviceAudioAndSearchNarrowsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // rows is reached through the class itself, so it outlives a single test; clearing it
        // keeps earlier rows out of this list.
        TestMediaStore.rows.clear()
        // "media" is MediaStore's authority, so MediaStore queries in the app reach
        // TestMediaStore.
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        for (name in listOf("Morning birds.wav", "Night rain.wav")) addAudio(File(Environment.getExternalStorageDirectory(), "Music/$name"))

        val activity = EditorScreens.startMainActivity()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        ShadowLooper.idleMainLooper()
        val chooser = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main) as ChooseAudioFragment
        // rowNames keeps only the expected names, so other texts in the list, such as headers, do
        // not change the count.
        idleUntil("the two audio rows") { rowNames(chooser.binding.recycler).size == 2 }
        assertEquals(setOf("Morning birds", "Night rain"), rowNames(chooser.binding.recycler))

        // The toolbar's search icon opens the search field; typing narrows the list.
        chooser.binding.toolbar.findViewById<View>(R.id.first_right_button).performClick()
        ShadowLooper.idleMainLooper()
        // Only "Night rain" contains "rain", so exactly one row should remain.
        chooser.binding.toolbar.findViewById<EditText>(R.id.search_edit_text).setText("rain")
        idleUntil("the search's one row") { rowNames(chooser.binding.recycler).size == 1 }
        assertEquals(setOf("Night rain"), rowNames(chooser.binding.recycler))
    }

    companion object {
        /** [file] with its MediaStore row. */
        fun addAudio(file: File, relativePath: String = "Music/") {
            // The file is written first so that its real length and modification time can be
            // copied into the row.
            EditorScreens.writeWav(file)
            TestMediaStore.add(file, relativePath, 500)
            // rows.last() is taken to be the row that add just appended; its SIZE is replaced with
            // the real file length.
            TestMediaStore.rows.last().values[MediaStore.MediaColumns.SIZE] = file.length()
            // DATE_MODIFIED is kept in seconds while lastModified is in milliseconds; for example,
            // 5250 ms becomes 5.
            TestMediaStore.rows.last().values[MediaStore.MediaColumns.DATE_MODIFIED] = file.lastModified() / 1000
        }

        /** Which of [names] the list's rows show. */
        fun rowNames(list: RecyclerView, names: Set<String> = setOf("Morning birds", "Night rain")): Set<String> =
            EditorScreens.texts(list).filter { it in names }.toSet()
    }
}

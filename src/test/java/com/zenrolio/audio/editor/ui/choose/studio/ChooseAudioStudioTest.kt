package com.zenrolio.audio.editor.ui.choose.studio

import android.Manifest
import android.os.Environment
import android.view.View
import app.settings4.StoragePathSettings
import app.storage.StorageRoots
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.choose.ChooseAudioListTest.Companion.addAudio
import com.zenrolio.audio.editor.ui.choose.ChooseAudioListTest.Companion.rowNames
import com.zenrolio.audio.editor.ui.main.studio.TestMediaStore
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The chooser's My studio row opens the studio chooser, which lists the audio saved in the app's record folder. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ChooseAudioStudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    /** Adds the device's audio (and, with [saved], one in the app's record folder), then opens the studio chooser from Trim's chooser. */
    private fun openStudioChooser(saved: Boolean): ChooseAudioStudioFragment {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.mountPrimaryStorage()
        TestMediaStore.rows.clear()
        Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
        // One audio elsewhere on the device, one saved in the app's record folder (Music/Audio Editor).
        addAudio(File(Environment.getExternalStorageDirectory(), "Music/Night rain.wav"))
        if (saved) addAudio(File(StoragePathSettings(context, StorageRoots(context)).selectedDirPath, "Studio song.wav"), "Music/Audio Editor/")

        val activity = EditorScreens.startMainActivity()
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Trim")!!).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.item_my_studio).performClick()
        ShadowLooper.idleMainLooper()

        val studio = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_main)
        assertTrue("shown: $studio", studio is ChooseAudioStudioFragment)
        return studio as ChooseAudioStudioFragment
    }

    @Test
    fun studioChooserListsTheSavedAudio() {
        val studio = openStudioChooser(saved = true)
        val list = studio.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        val names = setOf("Night rain", "Studio song")
        idleUntil("the studio's rows") { rowNames(list, names).isNotEmpty() }
        assertEquals(setOf("Studio song"), rowNames(list, names))
    }

    @Test
    fun emptyMessageShowsOnTheViewMadeAgain() {
        val studio = openStudioChooser(saved = false)
        val emptyShown = { studio.requireView().findViewById<View>(R.id.message_empty_list).visibility == View.VISIBLE }
        idleUntil("the empty list message") { emptyShown() }

        // The fragment is kept while its view goes and is made again, as when the back stack returns to it.
        studio.parentFragmentManager.beginTransaction().detach(studio).commitNow()
        studio.parentFragmentManager.beginTransaction().attach(studio).commitNow()
        idleUntil("the empty list message on the new view") { emptyShown() }
    }
}

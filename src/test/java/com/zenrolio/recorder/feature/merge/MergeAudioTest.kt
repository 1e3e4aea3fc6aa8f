package com.zenrolio.recorder.feature.merge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.BundleCompat
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.domain.entity.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/**
 * Merge: two files picked for Merge in the chooser are joined into one, which the merge screen's
 * Save keeps as a new audio; the finish screen opens with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MergeAudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun mergeSavesBothFilesAsOne() {
        val inputs = listOf(EditorScreens.sine(2), EditorScreens.sine(3))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        // A device has a media player that plays the files; the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        EditorScreens.freeStorage()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Editor tab: Merge opens the chooser in multiple choice; each file comes from the document picker.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Merge")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        for (input in inputs) {
            activity.findViewById<View>(R.id.item_file_browser).performClick()
            idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        }
        val select = activity.findViewById<RedistButton>(R.id.button_select)
        idleUntil("two files selected") { select.isEnabled }
        select.button.performClick()

        // The merged file opens the merge screen; Save keeps it as a new audio.
        idleUntil("the merge screen") { fm.findFragmentById(R.id.fragment_container_main) is MergeAudioFragment }
        val save = fm.findFragmentById(R.id.fragment_container_main)!!.requireView().findViewById<RedistButton>(R.id.button_save)
        idleUntil("the merged audio loaded") { save.isEnabled }
        save.button.performClick()

        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }
        val finish = fm.findFragmentById(R.id.fragment_container_main)!!
        val saved = BundleCompat.getParcelable(finish.requireArguments(), "KEY_SAVED_AUDIO_SCREEN_CONFIG", SavedAudioConfig::class.java)!!.audios.single() as Record
        // 2 s + 3 s; the MP3 encoder pads the last frame.
        assertEquals(5.1, EditorScreens.seconds(saved.uri.path!!), 0.1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}

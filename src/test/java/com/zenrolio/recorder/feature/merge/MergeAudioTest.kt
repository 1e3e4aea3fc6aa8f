package com.zenrolio.recorder.feature.merge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.merge.ui.MergeAudioViewModel
import app.playback.state.PausedState
import app.playback.state.PlayingState
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.MainActivity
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
 * Save keeps as a new audio; the finish screen opens with it. The merge screen's player plays the
 * merged audio on opening; while paused, forward and rewind move it by the 1 s step of an audio under 15 s.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MergeAudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    /** Picks a 2 s and a 3 s file for Merge and returns the main activity with the merge screen open. */
    private fun openMergeScreen(): Pair<MainActivity, Fragment> {
        val inputs = listOf(EditorScreens.sine(2), EditorScreens.sine(3))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        // A device has a media player that plays the merged file (5 s); the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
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

        // The merged file opens the merge screen.
        idleUntil("the merge screen") { fm.findFragmentById(R.id.fragment_container_main) is MergeAudioFragment }
        return activity to fm.findFragmentById(R.id.fragment_container_main)!!
    }

    @Test
    fun mergeSavesBothFilesAsOne() {
        val (activity, merge) = openMergeScreen()
        val fm = activity.supportFragmentManager
        // Save keeps the merged file as a new audio.
        val save = merge.requireView().findViewById<RedistButton>(R.id.button_save)
        idleUntil("the merged audio loaded") { save.isEnabled }
        save.button.performClick()

        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }
        val finish = fm.findFragmentById(R.id.fragment_container_main)!!
        val saved = BundleCompat.getParcelable(finish.requireArguments(), "KEY_SAVED_AUDIO_SCREEN_CONFIG", SavedAudioConfig::class.java)!!.audios.single() as Record
        // 2 s + 3 s; the MP3 encoder pads the last frame.
        assertEquals(5.1, EditorScreens.seconds(saved.uri.path!!), 0.1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun forwardAndRewindMoveTheMergedAudioByOneStep() {
        val (_, merge) = openMergeScreen()
        val view = merge.requireView()
        val player = ViewModelProvider(merge)[MergeAudioViewModel::class.java].playbackDelegate.player

        // It plays on opening; paused, forward and rewind move the player by the 1 s step.
        idleUntil("playing") { player.stateFlow.value is PlayingState }
        view.findViewById<View>(R.id.play_button).performClick()
        idleUntil("paused") { player.stateFlow.value is PausedState }
        val paused = player.position
        view.findViewById<View>(R.id.rewind_forward_button).performClick()
        idleUntil("forward from $paused") { player.position == paused + 1000 }
        view.findViewById<View>(R.id.rewind_back_button).performClick()
        idleUntil("rewind to $paused") { player.position == paused }
    }
}

package com.zenrolio.recorder.feature.merge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.merge.ui.MergeAudioViewModel
import app.playback.state.PausedState
import app.playback.state.PlayingState
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.foundation.android.components.RedistButton
import org.junit.After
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
 * The merge screen's player: it plays the merged audio (2 s + 3 s) on opening; while paused,
 * forward and rewind move the player by the 1 s step of an audio under 15 s.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class MergePlayerTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun forwardAndRewindMoveTheMergedAudioByOneStep() {
        val inputs = listOf(EditorScreens.sine(2), EditorScreens.sine(3))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        // A device's media player plays the merged file (5 s); the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        EditorScreens.freeStorage()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Merge, as MergeAudioTest reaches it: two files from the document picker, then Select.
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
        idleUntil("the merge screen") { fm.findFragmentById(R.id.fragment_container_main) is MergeAudioFragment }
        val merge = fm.findFragmentById(R.id.fragment_container_main)!!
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

package com.zenrolio.audio.feature.speed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listing.EditFunction
import app.playback.state.PausedState
import app.playback.state.PlayingState
import app.timing2.NativePlayerImpl
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Playback on an edit screen (change speed): the screen plays its audio; pause holds the position,
 * forward and rewind move it by the step for a 20 s audio (5 s), and play goes on from there with
 * the time label following the position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class PlayerControlsTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun playSeekAndPauseMoveThePlayerAndItsTimeLabel() {
        val input = EditorScreens.sine(20)
        EditorScreens.mediaDurations()
        // A device's media player plays the file (20 s); the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager
        activity.findViewById<RecyclerView>(R.id.recycler_edit_functions).scrollToPosition(EditFunction.Speed.ordinal)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Change speed")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the speed screen") { fm.findFragmentById(R.id.fragment_container_main) is SpeedAudioFragment }
        val speed = fm.findFragmentById(R.id.fragment_container_main) as SpeedAudioFragment
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val view = speed.requireView()
        val player = speed.screenViewModel.playerController.player
        val state = { (player.player as NativePlayerImpl).stateFlow.value }
        // The label "mm:ss.cc" in ms.
        val label = { view.findViewById<TextView>(R.id.time_view).text.split(':', '.').map(String::toDouble).let { (m, s, c) -> m * 60000 + s * 1000 + c * 10 } }

        // The screen starts playing; pause holds the position.
        assertTrue("${state()}", state() is PlayingState)
        view.findViewById<View>(R.id.play_button).performClick()
        idleUntil("paused") { state() is PausedState }
        val paused = player.position
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(paused, player.position)

        // Forward and rewind move it by the 5 s step of a 20 s audio.
        view.findViewById<View>(R.id.rewind_forward_button).performClick()
        idleUntil("forward") { player.position == paused + 5000 }
        view.findViewById<View>(R.id.rewind_back_button).performClick()
        idleUntil("rewind") { player.position == paused }

        // Play goes on from there and the time label follows the position.
        view.findViewById<View>(R.id.play_button).performClick()
        idleUntil("playing") { state() is PlayingState }
        idleUntil("the label") { player.position >= paused + 1000 && Math.abs(player.position - label()) < 200 }
    }
}

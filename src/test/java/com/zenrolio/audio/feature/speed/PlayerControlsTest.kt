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
 * Playback on an edit screen (change speed): the screen plays its audio; pause stops the player, play
 * goes on and the time label follows the position; forward and rewind move it by the step for a 20 s
 * audio (5 s) and the label shows it.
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

        // The screen starts playing; pause stops the player where it is, play goes on.
        assertTrue("${state()}", state() is PlayingState)
        view.findViewById<View>(R.id.play_button).performClick()
        idleUntil("paused") { state() is PausedState }
        val paused = player.position
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(paused, player.position)
        view.findViewById<View>(R.id.play_button).performClick()
        idleUntil("playing") { state() is PlayingState }
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertTrue(player.position >= paused + 1000)
        assertEquals(player.position.toDouble(), label(), 200.0)

        // Forward and rewind: 5 s steps, shown by the label.
        val before = player.position
        view.findViewById<View>(R.id.rewind_forward_button).performClick()
        repeat(5) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val forward = player.position
        assertEquals(before + 5000.0, forward.toDouble(), 150.0)
        assertEquals(player.position.toDouble(), label(), 200.0)
        view.findViewById<View>(R.id.rewind_back_button).performClick()
        repeat(5) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(forward - 5000.0, player.position.toDouble(), 150.0)
        assertEquals(player.position.toDouble(), label(), 200.0)
    }
}

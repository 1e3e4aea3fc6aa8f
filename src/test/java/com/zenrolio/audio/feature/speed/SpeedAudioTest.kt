package com.zenrolio.audio.feature.speed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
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
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.recorder.domain.entity.Record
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
 * Change speed: the audio chosen for "Change speed" is saved at 2x as a new file, which the finish screen shows.
 * The screen plays its audio: pause holds the position, forward and rewind move it by the step (5 s for a 20 s
 * audio), and play goes on from there with the time label following the position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SpeedAudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    /** Opens the speed screen for a tone of [seconds] picked from the document picker. */
    private fun openSpeedScreen(seconds: Int): SpeedAudioFragment {
        val input = EditorScreens.sine(seconds)
        EditorScreens.mediaDurations()
        // A device's media player plays the file; the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(seconds * 1000, 0) }
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.freeStorage()
        EditorScreens.documentPicker()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Editor tab, scrolled to its end: "Change speed" opens the chooser, whose file browser row
        // starts the document picker; the picked file opens the speed screen.
        activity.findViewById<RecyclerView>(R.id.recycler_edit_functions).scrollToPosition(EditFunction.Speed.ordinal)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Change speed")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the speed screen") { fm.findFragmentById(R.id.fragment_container_main) is SpeedAudioFragment }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return fm.findFragmentById(R.id.fragment_container_main) as SpeedAudioFragment
    }

    @Test
    fun speedTwoSavesAnAudioOfHalfTheLength() {
        val speed = openSpeedScreen(4)
        val fm = speed.parentFragmentManager

        // The speed slider pressed at its right end (2x), then Save.
        val slider = speed.requireView().findViewById<View>(R.id.seek_bar)
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, slider.width + 100f, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, slider.width + 100f, 10f, 0))
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        EditorScreens.clickable(EditorScreens.findText(speed.requireView(), "Save")!!).performClick()
        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }

        val saved = fm.findFragmentById(R.id.fragment_container_main)
        assertTrue("shown: $saved", saved is SavedAudioFragment)
        val config = saved!!.requireArguments().getParcelable<SavedAudioConfig>("KEY_SAVED_AUDIO_SCREEN_CONFIG")!!
        val audio = config.audios.single() as Record
        assertEquals(2.0, EditorScreens.seconds(audio.uri.path!!), 0.1)
    }

    @Test
    fun playSeekAndPauseMoveThePlayerAndItsTimeLabel() {
        val speed = openSpeedScreen(20)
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

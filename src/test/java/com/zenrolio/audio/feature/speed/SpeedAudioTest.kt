package com.zenrolio.audio.feature.speed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listing.EditFunction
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
import java.util.concurrent.TimeUnit

/** Change speed: the audio chosen for "Change speed" is saved at 2x as a new file, which the finish screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class SpeedAudioTest {

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun speedTwoSavesAnAudioOfHalfTheLength() {
        val input = EditorScreens.sine(4)
        EditorScreens.mediaDurations()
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
        val speed = fm.findFragmentById(R.id.fragment_container_main) as SpeedAudioFragment
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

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
}

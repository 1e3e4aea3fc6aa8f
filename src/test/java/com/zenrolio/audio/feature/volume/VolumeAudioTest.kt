package com.zenrolio.audio.feature.volume

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.BundleCompat
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.EditorScreens.idleUntil
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip.TooltipSeekBar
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import android.media.MediaMetadataRetriever
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * Change volume: the file picked for "Change volume" opens the volume screen; its slider at the
 * top (400 %, the player's gain 200 %: above 100 % the slider's scale is compressed) and Save give
 * a new file twice as loud, and the finish screen opens with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class VolumeAudioTest {

    /** The loudest 16-bit sample after the WAV file's "data" chunk header. */
    private fun peak(file: File): Int {
        val bytes = file.readBytes()
        val start = String(bytes, Charsets.ISO_8859_1).indexOf("data") + 8
        val samples = ByteBuffer.wrap(bytes, start, bytes.size - start).order(ByteOrder.LITTLE_ENDIAN)
        var max = 0
        while (samples.remaining() >= 2) max = maxOf(max, Math.abs(samples.short.toInt()))
        return max
    }

    @After
    fun closeApp() = EditorScreens.closeApp()

    @Test
    fun volumeRaisedBySliderSavesALouderFile() {
        val input = EditorScreens.sine(2)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        EditorScreens.documentPicker()
        // A device has a media player that plays the file (2 s long); the host is given one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        DataSource.setFileDescriptorTransform { _, _ -> "audio" }
        ShadowMediaMetadataRetriever.addMetadata("audio", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        EditorScreens.freeStorage()
        val activity = EditorScreens.startMainActivity()
        val fm = activity.supportFragmentManager

        // Editor tab: "Change volume" opens the chooser; the file comes from the document picker.
        EditorScreens.clickable(EditorScreens.findText(activity.window.decorView, "Change volume")!!).performClick()
        idleUntil("the chooser") { activity.findViewById<View>(R.id.item_file_browser) != null }
        activity.findViewById<View>(R.id.item_file_browser).performClick()
        idleUntil("the document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        idleUntil("the volume screen") { fm.findFragmentById(R.id.fragment_container_main) is VolumeAudioFragment }
        val screen = fm.findFragmentById(R.id.fragment_container_main)!!.requireView()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // A tap on the right end of the slider's track (0 to 400 %) sets 400 %; Save.
        val slider = screen.findViewById<TooltipSeekBar>(R.id.seek_bar)
        val track = slider.config.trackRect
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, track.right, track.centerY(), 0))
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val save = screen.findViewById<RedistButton>(R.id.save_button)
        save.button.performClick()

        idleUntil("the finish screen") { fm.findFragmentById(R.id.fragment_container_main) is SavedAudioFragment }
        val finish = fm.findFragmentById(R.id.fragment_container_main)!!
        val saved = BundleCompat.getParcelable(finish.requireArguments(), "KEY_SAVED_AUDIO_SCREEN_CONFIG", SavedAudioConfig::class.java)!!.audios.single() as Record
        assertEquals(2.0, peak(File(saved.uri.path!!)).toDouble() / peak(input), 0.01)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}

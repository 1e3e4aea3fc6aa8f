package com.zenrolio.audio.editor.ui.saved

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.playback.state.PlayingState
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.saved.item.SavedAudioItemViewHolder
import com.zenrolio.recorder.domain.entity.Record
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The finish screen as the program opens it after an edit: the trim screen's result (a saved
 * Record under KEY_REQUEST_TRIM_AUDIO) makes MainActivity show SavedAudioFragment, which lists the
 * saved audio and plays it from its row's play button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FinishScreenTest {

    @After
    fun tearDown() = EditorScreens.closeApp()

    @Test
    fun savedTrimIsListedAndPlayed() {
        val context = RuntimeEnvironment.getApplication()
        val audio = File(context.getExternalFilesDir(null), "Trimmed song.wav").apply { writeBytes(ByteArray(8044)) }
        // The host's media player knows the file as half a second of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val activity = EditorScreens.startMainActivity()

        val record = Record(0L, Uri.fromFile(audio), "Trimmed song", audio.length(), "wav", audio.lastModified(), 500)
        activity.supportFragmentManager.setFragmentResult("KEY_REQUEST_TRIM_AUDIO", bundleOf("KEY_TRIMMED_AUDIO" to record))
        fun screen() = activity.supportFragmentManager.fragments.filterIsInstance<SavedAudioFragment>().singleOrNull()
        fun row() = screen()?.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(0) as? SavedAudioItemViewHolder
        EditorScreens.idleUntil("the saved audio on the finish screen") { row() != null }
        assertEquals("Trimmed song.wav", row()!!.binding.name.text.toString())

        row()!!.binding.playButton.performClick()
        val player = screen()!!.getAudioViewModel().player
        EditorScreens.idleUntil("the audio playing") { player.getStateFlow().value is PlayingState }
        assertEquals(record.uri, player.record?.uri)
    }
}

/*
 * Runs a Split and its Save through SplitAudioTest.saveSplit, which leaves the finish screen in
 * the main container. The test then checks that one row per saved part is listed in the order of
 * the screen's config arguments. It checks that a row's play button makes the view model's player
 * reach PlayingState. Finally it checks that Done replaces the finish screen with MainFragment and
 * leaves an empty back stack.
 */
package com.zenrolio.audio.editor.ui.saved

import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import app.playback.state.PlayingState
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.EditorScreens
import com.zenrolio.audio.editor.SignedPackageManager
import com.zenrolio.audio.editor.ui.main.MainFragment
import com.zenrolio.audio.editor.ui.saved.item.SavedAudioItemViewHolder
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.split.SplitAudioTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The finish screen as a save opens it: after a Split's Save it lists both parts and plays one from
 * its row's play button; Done goes back to the main screen (not to the edit screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class FinishScreenTest {

    /**
     * Closes the app after the test.
     */
    @After
    fun tearDown() = EditorScreens.closeApp()

    @Test
    fun savedPartsAreListedPlayedAndDoneGoesHome() {
        // The host's media player knows each part as a second of audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = SplitAudioTest.saveSplit(EditorScreens.sine(5), 2)
        val fm = activity.supportFragmentManager
        // The cast fails if the save did not leave the finish screen in the main container.
        val screen = fm.findFragmentById(R.id.fragment_container_main) as SavedAudioFragment
        fun row(i: Int) = screen.view?.findViewById<RecyclerView>(R.id.recycler)?.findViewHolderForAdapterPosition(i) as? SavedAudioItemViewHolder
        EditorScreens.idleUntil("the saved parts on the finish screen") { row(0) != null && row(1) != null }
        // The saved parts are read from the screen's own arguments, stored under the config key.
        val parts = BundleCompat.getParcelable(screen.requireArguments(), "KEY_SAVED_AUDIO_SCREEN_CONFIG", SavedAudioConfig::class.java)!!.audios
        // Row i shows part i's name plus ".wav", in the same order as the config.
        assertEquals(parts.map { (it as Record).name + ".wav" }, listOf(0, 1).map { row(it)!!.binding.name.text.toString() })

        row(0)!!.binding.playButton.performClick()
        // The player belongs to the screen's audio view model, and its state flow shows playback.
        val player = screen.getAudioViewModel().player
        EditorScreens.idleUntil("the part playing") { player.getStateFlow().value is PlayingState }

        // The Done control wraps its clickable button.
        screen.requireView().findViewById<RedistButton>(R.id.btn_done).button.performClick()
        EditorScreens.idleUntil("the main screen") { fm.findFragmentById(R.id.fragment_container_main) is MainFragment }
        // An empty back stack means the edit screen was not left behind to go back to.
        assertEquals(0, fm.backStackEntryCount)
    }
}

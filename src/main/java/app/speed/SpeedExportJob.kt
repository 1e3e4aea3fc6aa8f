/*
 * Runs the speed export: it pauses playback, rewrites the record at the player's current speed,
 * loads the resulting file as a record and reports through the view model's command channel.
 * States go out in a fixed order: Empty first, then Loading after the work and a 300 ms pause,
 * then Loaded or Failure.
 */
package app.speed

import android.net.Uri
import androidx.core.net.toFile
import app.result.Err
import app.result.Ok
import app.timing2.NativePlayerImpl
import app.ui.state.Empty
import app.ui.state.Failure
import app.ui.state.Loaded
import app.ui.state.Loading
import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.delay

class SpeedExportJob(
    private val viewModel: SpeedAudioViewModel
) {
    suspend operator fun invoke() {
        val player = viewModel.playerController.player
        if (player.isPlaying) {
            player.pause()
        }
        viewModel.send(Empty.INSTANCE)
        // The speed is read from the native player implementation, so the player must be a
        // NativePlayerImpl or the cast throws ClassCastException.
        val speed = (viewModel.playerController.player.player as NativePlayerImpl).speed
        // An Err from the speed change skips loading and goes straight to the Failure branch
        // below.
        val result = when (val changed = viewModel.changeAudioSpeed(viewModel.audio, speed)) {
            is Ok -> viewModel.loadRecordFromFile((changed.value as Uri).toFile())
            is Err -> changed
        }
        delay(300)
        viewModel.send(Loading.INSTANCE)
        if (result is Ok) {
            // On success the player is closed before Loaded carries the new record out.
            viewModel.playerController.close()
            viewModel.send(Loaded(result.value as Record))
        }
        if (result is Err) {
            viewModel.send(Failure(result.error as ErrorCause))
        }
    }
}

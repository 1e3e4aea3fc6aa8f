/*
 * Exports the record at the player's current gain, reloads the saved file as a record, and reports
 * each stage and the outcome through the view model's command channel.
 */
package app.volume

import android.net.Uri
import androidx.core.net.toFile
import app.export2.ExportRecordWithVolume
import app.recording.result.CancelledResult
import app.recording.result.DismissedResult
import app.recording.result.ErrorResult
import app.recording.result.VolumeAudioResult
import app.result.Err
import app.result.Ok
import app.result.Result
import app.timing2.NativePlayerImpl
import audio.recorder.ErrorCause
import com.zenrolio.recorder.domain.entity.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RecordExportLambda(private val viewModel: VolumeAudioViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Playback is paused only if it is playing, and DismissedResult is sent before the export
    // starts.
    viewModel.playerController.player.let { player -> if(player.isPlaying()) player.pause() }
    viewModel.sendCommand(DismissedResult.INSTANCE)
    // The export runs on the export dependencies' dispatcher, and the new volume is the gain of
    // the player's source, so that source must be a NativePlayerImpl or the cast throws.
    val exportResult: Result = withContext(
      context = viewModel.changeAudioVolume.dispatcher,
      block = ExportRecordWithVolume(
        deps = viewModel.changeAudioVolume,
        audio = viewModel.audio,
        newVolume = (viewModel.playerController.player.source as NativePlayerImpl).gain,
      ),
    )
    // Успешно сохранённый файл заново читается как запись.
    val result = when (exportResult) {
      is Ok -> viewModel.loadRecordFromFile(file = (exportResult.value as Uri).toFile())
      is Err -> exportResult
    }
    // CancelledResult is sent only after a 300 ms wait, and only then is the outcome handled.
    delay(300L)
    viewModel.sendCommand(CancelledResult.INSTANCE)
    handle(result = result)
  }

  /**
   * Ok must carry a Record: the player controller is closed and VolumeAudioResult is sent. Err
   * must carry an ErrorCause, which is sent as ErrorResult.
   */
  private fun handle(result: Result) {
    (result as? Ok)?.let {
      val audio = it.value as Record
      viewModel.playerController.close()
      viewModel.sendCommand(VolumeAudioResult(audio))
    }
    (result as? Err)?.let { viewModel.sendCommand(ErrorResult(it.value as ErrorCause)) }
  }
}

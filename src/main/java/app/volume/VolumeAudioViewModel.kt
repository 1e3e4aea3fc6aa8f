package app.volume

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.AppDispatchers
import app.export2.ExportDependencies
import app.playback.format.LongDurationFormatter
import app.playback2.PlaybackViewModel
import app.playback2.RewindViewModel
import app.result.Err
import app.result.Ok
import app.result.Result
import app.util.PlatformUtils
import app.viewmodel.CommandChannelViewModel
import audio.recorder.ErrorCause
import com.zenrolio.audio.feature.volume.VolumeAudioScreenConfig
import com.zenrolio.recorder.domain.entity.Record
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import android.os.Bundle
import app.flow2.BackEvent
import app.timing2.NativePlayerImpl
import app.util.nonNegativeOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import uistate.UiState
import analytics.volume.VolumeScreenListener as Logger
import app.audio3.AudioRecordRepository as GetAudio
import app.edit.CompleteRecordEdit

class VolumeAudioViewModel(
    savedStateHandle: SavedStateHandle,
    val histogramController: PlaybackViewModel,
    val playerController: RewindViewModel,
    audioTimeFormatter: LongDurationFormatter,
    val changeAudioVolume: ExportDependencies,
    val completeRecordEdit: CompleteRecordEdit,
    val getAudio: GetAudio,
    val dispatchers: AppDispatchers,
    private val logger: Logger):
    CommandChannelViewModel(),
    Logger by logger {

  /** Запись, громкость которой меняется. */
  val audio: Record = (savedStateHandle.get<VolumeAudioScreenConfig>("KEY_VOLUME_SCREEN_CONFIG")?:throw IllegalArgumentException("Required value was null.")).audio

  val histogramFlow = histogramController.stateFlow(audio)

  val durationFlow = playerController.durationFlow()

  /**
   * Подпись времени: позиция плеера (пока гистограмму не тянут)
   * вместе с позицией гистограммы, отформатированная как время.
   */
  val timeLabelFlow: Flow<String> = run {
    val playerPositions = playerController.positionFlow
    // Player positions pass only while the histogram is not scrolling; histogram positions always
    // pass, and both feed one label.
    val positions = merge(
      flow<Int> { playerPositions.collect(PlayingStateCollector(this, this@VolumeAudioViewModel)) }
        .onEach { position -> histogramController.scrollToPosition(position) },
      histogramController.position as Flow<Int>,
    )
    // Positions are widened to Long and formatted on the default dispatcher.
    val positionsMillis = flow<Long> { positions.collect(IntToLongCollector(this)) }
    flow<String> { positionsMillis.collect(DurationFormatCollector(this, audioTimeFormatter)) }
      .flowOn(dispatchers.default)
  }

  val positionFlow = playerController.playbackPositionFlow()

  val playerStateFlow = playerController.playbackStateFlow(audio)

  val histogramState get() = histogramController.amplitudesProvider

  val waveformState get() = histogramController.waveformProvider

  init {
    histogramController
      .amplitudes
      .updates
      .onEach(histogramController::handleAmplitudesModel)
      .launchIn(viewModelScope)
    histogramController.dragEndedFlow
      .onEach(::onHistogramDragEnded)
      .launchIn(viewModelScope)
    // The volume setting defaults to 100 and is debounced by 100 ms, so only the last value of a
    // quick burst reaches the player.
    @OptIn(FlowPreview::class)
    playerController.toPlaybackGain(
      playerController.settings.observe(100.0f, "KEY_PLAYBACK_VOLUME").debounce(100L),
    )
      .onEach(playerController.player::setPlaybackGainAsync)
      .flowOn(playerController.dispatchers.default)
      .launchIn(viewModelScope)
  }

  /**
   * Переводит позицию гистограммы в позицию воспроизведения;
   * у самого конца (меньше 15) берётся вся длина.
   */
  private suspend fun onHistogramDragEnded(position: Int) {
    // Fewer than 15 steps from the end snaps to the full length. Example: size 1000, position 990
    // gives 1.0, and position 500 gives 0.5.
    val coerced: Float = if (
      histogramController.state.size - position < 15
    ) 1.0f else {
      position.toFloat() / histogramController.state.size
    }
    val player = playerController.player
    // Scales by the player's duration once the source is prepared, otherwise by audio.gain.
    val desiredGain = coerced * (
      if (player.isActive)
        player.duration()
      else
        audio.duration
    )
    // An infinite or NaN result becomes position 0.
    val goodGain = desiredGain
      .takeUnless { it.isInfinite() || it.isNaN() }
      ?.roundToInt()?:0
    // The position is emitted before amplitudes are saved with it.
    playerController.emitPosition(goodGain)
    histogramController
      .amplitudes
      .saveAmplitudes(
        audio = audio,
        gain = goodGain,
      )
  }

  /** Завершает правку в [file] и читает получившуюся запись. */
  suspend fun loadRecordFromFile(file: File): Result {
    // Saving runs with notify = false. Its Err is returned as is, and the record is loaded only
    // from the saved uri.
    val saveResult = completeRecordEdit.complete(EditType.ChangeVolume, file, notify = false)
    val audioUri = when (saveResult) {
      is Ok -> saveResult.value
      is Err -> return saveResult
    }
    return Ok(getAudio.loadRecord(
      audioUri = audioUri,
    ))
  }

  // What VolumeAudioFragment calls.

  /** The volume slider value in percent (100 = unchanged, up to 400), as stored by the slider. */
  val volumeFlow: Flow<Float> = playerController.settings.observe(100.0f, KEY_PLAYBACK_VOLUME)

  /** The player controls are usable once the player has prepared the record. */
  val controlsEnabledFlow: Flow<Boolean> = playerController.player.stateFlow.map { playerController.player.isActive }

  /**
   * The slider value to show first: the stored volume, 100 when none. The view's [state] needs no
   * reading: the saved state handle keeps the value across recreation.
   */
  fun restoreState(state: Bundle?): Float = playerController.settings.get<Float>(KEY_PLAYBACK_VOLUME) ?: 100.0f

  /** Stores the slider value; the init block hands it on to the player's gain. */
  fun onVolumeChanged(volume: Float) {
    playerController.settings[KEY_PLAYBACK_VOLUME] = volume
  }

  /** Back (toolbar or system): the screen closes with a cancelled result. */
  fun onBackClick() {
    onBackClicked()
    sendCommand(BackEvent(true))
  }

  /** Saves a copy of the record at the player's gain and sends the new record (VolumeAudioResult). */
  fun saveVolumeAudio() {
    onSaveClicked((playerController.player.source as NativePlayerImpl).gain)
    viewModelScope.launch { RecordExportLambda(this@VolumeAudioViewModel)(this) }
  }

  /** Each start of the view loads the waveform of the record. */
  fun onStart() {
    histogramFlow.launchIn(viewModelScope)
  }

  /** Nothing is resumed: playback starts again only from the play button. */
  fun onResume() {
  }

  /** Leaving the screen pauses the player. */
  fun onPause() {
    val player = playerController.player
    if (player.isPlaying) player.pause()
  }

  /** The play button: plays or pauses the record. */
  fun resetVolume() {
    viewModelScope.launch {
      val player = playerController.player
      if (player.isPlaying) player.pause() else player.playRecord(audio)
    }
  }

  /**
   * The rewind buttons: [delta] -1 steps back and +1 forward by the rewind step of the record's
   * length, from the pending seek position when there is one, else from the player's position;
   * the target is kept within 0 and the record's duration.
   */
  fun stepVolume(delta: Float) {
    viewModelScope.launch {
      val from = playerController.savedPosition.nonNegativeOrNull() ?: playerController.player.position
      val target = from + (delta * playerController.sizeState.value.millis).toInt()
      playerController.emitPosition(target.coerceIn(0, audio.duration))
    }
  }

  /** Events for the fragment's handleEvent (progress, error, result, back). */
  fun sendCommand(event: UiState) {
    events.trySend(event)
  }

  /** The histogram controller is closed first, then the player controller. */
  override fun onCleared() {
    super.onCleared()
    histogramController.close()
    playerController.close()
  }

  private companion object {
    const val KEY_PLAYBACK_VOLUME = "KEY_PLAYBACK_VOLUME"
  }
}

package app.audio.studio

import androidx.lifecycle.z_2
import app.audio.list.AudioListPlayerManager
import app.mp3.stream.Logger2
import app.timing2.PlayerController
import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState
import com.zenrolio.recorder.domain.entity.Record
import com.zenrolio.recorder.feature.player.state.PlayMode
import com.zenrolio.recorder.feature.player.state.PlayerState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import mapper.RecordPlaybackStateMapper
import playback.RecordPlayer

class AudioItemViewModel(
    private val viewModelScope: z_2,
    private val audioItem: AudioItem,
    val player: PlayerController,
    private val recordPlaybackStateMapper: RecordPlaybackStateMapper,
    private val logger: Logger2,
    audioListPlayerManager: AudioListPlayerManager,
    audioItemMapper: AudioItemMapper,
) {

    private val record = audioItemMapper.toRecord(audioItem)

    private val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()

    /**
     * replay = 1 lets the init tryEmit succeed without suspending and gives late collectors the
     * latest flag.
     */
    private val _isPlaying = MutableSharedFlow<Boolean>(replay = 1)
    val isPlaying = _isPlaying.asSharedFlow()

    /**
     * One extra buffer slot lets an emit proceed without waiting for a slow collector.
     */
    private val _audioItemChanges = MutableSharedFlow<AudioItem>(extraBufferCapacity = 1)
    val audioItemChanges = _audioItemChanges.asSharedFlow()

    private val _expandStates = MutableStateFlow(ExpandState.COLLAPSED)
    val expandStates = _expandStates.asStateFlow()

    /**
     * With WhileSubscribed, the handlers below run only while these flows are collected, so no
     * state updates happen without a collector.
     */
    val playingRecordFlow = audioListPlayerManager.playingRecordFlow
        .onEach(::handlePlayingAudio)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val playerStateFlow = player.stateFlow
        .onEach(::handlePlayerState)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val playbackProgressFlow = player.eventFlow
        .onEach(::handlePlaybackProgress)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    var animationState = AnimationState.IDLE

    /**
     * The initial expansion and progress come from the saved playback state; inactive items start
     * at 0 progress.
     */
    init {
        _expandStates.value =
            if (audioItem.playbackState.isActive()) ExpandState.EXPANDED else ExpandState.COLLAPSED
        _isPlaying.tryEmit(
            audioItem.playbackState.playerState == RecordPlayer.State.PLAYING
        )
        if (audioItem.playbackState.isActive()) {
            _progress.value = audioItem.playbackState.progress
        }
    }

    fun setExpandState(state: ExpandState, force: Boolean) {
        val oldState = _expandStates.value
        when (state) {
            ExpandState.ANIMATE_COLLAPSE -> {
                viewModelScope.launch {
                    expandCollapseEffect(force, oldState)
                }
            }
            ExpandState.EXPANDED -> {
                // The playback start effect runs only when a non-forced EXPANDED follows
                // ANIMATE_EXPAND.
                if (!force && oldState == ExpandState.ANIMATE_EXPAND) {
                    viewModelScope.launch {
                        playbackStartEffect()
                    }
                }
            }
            else -> Unit
        }

    }

    private suspend fun handlePlayerState(state: PlayerState) {
        // Player events apply only while this item's playback is active; inactive items ignore
        // them.
        if (!audioItem.playbackState.isActive()) {
            return
        }
        when (state) {
            is PlayerState.StopState -> {
                // A stop while in STOP_PREVIOUS_RECORD comes from switching to this record, so the
                // item expands instead of going idle and collapsing.
                if (animationState == AnimationState.STOP_PREVIOUS_RECORD) {
                    _expandStates.emit(ExpandState.ANIMATE_EXPAND)
                    animationState = AnimationState.ANIMATE_EXPANDING_PLAYER
                } else {
                    audioItem.playbackState = RecordPlaybackState.IDLE
                    _expandStates.emit(ExpandState.ANIMATE_COLLAPSE)
                    animationState = AnimationState.IDLE
                }
            }
            is PlayerState.PlayingState -> {
                // Only RESUME keeps the stored progress; any other play mode restarts the position
                // at 0.
                val position =
                    if (state.mode == PlayMode.RESUME) audioItem.playbackState.progress else 0
                audioItem.playbackState = RecordPlaybackState(RecordPlayer.State.PLAYING, position)
                _isPlaying.emit(true)
            }
            is PlayerState.PauseState -> {
                audioItem.playbackState = RecordPlaybackState(
                    RecordPlayer.State.PAUSED,
                    audioItem.playbackState.progress
                )
                _isPlaying.emit(false)
            }
            is PlayerState.CompletedState -> {
                audioItem.playbackState = RecordPlaybackState(
                    RecordPlayer.State.COMPLETED,
                    audioItem.playbackState.progress
                )
                // On completion the progress is set to the full duration.
                _progress.emit(player.loadDuration())
                _isPlaying.emit(false)
            }
        }
        // Every handled player state, including stop, is announced as an item change.
        _audioItemChanges.emit(audioItem)
    }

    private suspend fun handlePlaybackProgress(progress: Int) {
        if (audioItem.playbackState.isActive()) {
            _progress.emit(progress)
        }
    }

    private suspend fun handlePlayingAudio(selectedRecord: Record) {
        if (this.record == selectedRecord) {
            // Already active: return so repeated emissions don't remap and overwrite the live
            // playback state.
            if (audioItem.playbackState.isActive()) {
                return
            }
            val currentState = player.stateFlow.value
            val duration = player.loadDuration()
            audioItem.playbackState =
                recordPlaybackStateMapper.map(currentState, duration)
            _isPlaying.emit(audioItem.playbackState.isActive())
            _expandStates.emit(
                if (audioItem.playbackState.isActive()) ExpandState.EXPANDED else ExpandState.COLLAPSED
            )
            _audioItemChanges.emit(audioItem)
        } else {
            // another record is playing, deactivate this one
            if (audioItem.playbackState.isActive()) {
                audioItem.playbackState = RecordPlaybackState.IDLE
                _expandStates.emit(ExpandState.COLLAPSED)
                _progress.emit(0)
                _isPlaying.emit(false)
                _audioItemChanges.emit(audioItem)
                animationState = AnimationState.IDLE
            }
        }
    }

    private suspend fun expandCollapseEffect(
        force: Boolean,
        oldState: ExpandState
    ) {
        // Collapse finishes only if the previous state was ANIMATE_COLLAPSE and the call isn't
        // forced.
        if (!force && oldState == ExpandState.ANIMATE_COLLAPSE) {
            _expandStates.emit(ExpandState.COLLAPSED)
            _audioItemChanges.emit(audioItem)
        }
    }

    private suspend fun playbackStartEffect() {
        animationState = AnimationState.IDLE
        _expandStates.emit(ExpandState.EXPANDED)
    }

}

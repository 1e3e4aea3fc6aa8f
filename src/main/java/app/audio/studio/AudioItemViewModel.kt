/*
 * Keeps one list row's playback and expand state and exposes it as flows for the row's views:
 * progress, a playing flag, item changes and expand state. Three shared flows wrap the list
 * manager's selected record, the player's states and the player's events. Their handlers change
 * the item's playbackState in place and republish the item through audioItemChanges. Expansion
 * passes through ANIMATE_EXPAND or ANIMATE_COLLAPSE before settling on EXPANDED or COLLAPSED, and
 * animationState carries which step comes next.
 */
package app.audio.studio

import kotlinx.coroutines.CoroutineScope
import app.audio.list.AudioListPlayerManager
import app.mp3.stream.Logger2
import app.timing2.PlayerController
import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState
import com.zenrolio.recorder.domain.entity.Record
import app.playback.state.InitialState
import app.playback.state.PausedState
import app.playback.state.PlayingEvent
import app.playback.state.PlayingState
import app.playback.state.StoppedState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import mapper.RecordPlaybackStateMapper
import model.PlayerState

class AudioItemViewModel(
    private val viewModelScope: CoroutineScope,
    private val audioItem: AudioItem,
    val player: PlayerController,
    private val recordPlaybackStateMapper: RecordPlaybackStateMapper,
    private val logger: Logger2,
    audioListPlayerManager: AudioListPlayerManager,
    audioItemMapper: AudioItemMapper,
) {

    /**
     * Built once from the item; equality with player.record and with the manager's selected record
     * decides whether this row owns the playback.
     */
    private val record = AudioItemMapper.toRecord(audioItem)

    private val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()

    /**
     * Replay of 1 gives a late collector the latest flag, including the one set in init.
     */
    private val _isPlaying = MutableSharedFlow<Boolean>(replay = 1)
    val isPlaying = _isPlaying.asSharedFlow()

    /**
     * No replay, so a subscriber sees only later changes; the one-slot buffer lets emit return
     * without waiting for a single slow collector.
     */
    private val _audioItemChanges = MutableSharedFlow<AudioItem>(extraBufferCapacity = 1)
    val audioItemChanges = _audioItemChanges.asSharedFlow()

    private val _expandStates = MutableStateFlow(ExpandState.COLLAPSED)
    val expandStates = _expandStates.asStateFlow()

    /**
     * With WhileSubscribed the handler runs only while something collects this flow; with no
     * collector the item is not updated.
     */
    val playingRecordFlow = audioListPlayerManager.playingRecordFlow
        .onEach(::handlePlayingAudio)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val playerStateFlow = player.stateFlow
        .onEach(::handlePlayerState)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Each event is cast to Int, so any other event type throws inside the flow.
     */
    val playbackProgressFlow = player.eventFlow
        .onEach { handlePlaybackProgress(it as Int) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Public and mutable; when it reads STOP_PREVIOUS_RECORD, the next InitialState starts an
     * expand instead of a collapse.
     */
    var animationState = AnimationState.IDLE

    init {
        _expandStates.value =
            if (audioItem.playbackState.isActive()) ExpandState.EXPANDED else ExpandState.COLLAPSED
        // tryEmit cannot fail here because the one-slot replay buffer always has room.
        _isPlaying.tryEmit(
            audioItem.playbackState.playerState == PlayerState.PLAYING
        )
        if (audioItem.playbackState.isActive()) {
            _progress.value = audioItem.playbackState.progress
        }
    }

    /**
     * Only ANIMATE_COLLAPSE and EXPANDED act, in launched coroutines; oldState is read before
     * launching, so the effects compare against the state as it stood at the call.
     */
    fun setExpandState(state: ExpandState, force: Boolean) {
        val oldState = _expandStates.value
        when (state) {
            ExpandState.ANIMATE_COLLAPSE -> {
                viewModelScope.launch {
                    expandCollapseEffect(force, oldState)
                }
            }
            ExpandState.EXPANDED -> {
                // A non-forced EXPANDED following ANIMATE_EXPAND ends the expand sequence by
                // resetting animationState to IDLE.
                if (!force && oldState == ExpandState.ANIMATE_EXPAND) {
                    viewModelScope.launch {
                        playbackStartEffect()
                    }
                }
            }
            else -> Unit
        }

    }

    /** The row's item with the playback state the player last gave it. */
    val currentItem: AudioItem
        get() = audioItem

    /**
     * Play button (or a tap outside selection) on a row whose record the player has loaded: pauses
     * it while it plays, else resumes it. False when another record (or none) is loaded; the list
     * then starts this one.
     */
    fun togglePlayback(): Boolean {
        // Logs a play click but leaves the actual start to the caller, since the player holds
        // another record.
        if (player.record != record) {
            logger.logEvent("MyStudioListItemPlayClick")
            return false
        }
        if (player.isPlaying) {
            logger.logEvent("MyStudioListItemPauseClick")
            player.pause()
        } else {
            logger.logEvent("MyStudioListItemResumeClick")
            player.play(null)
        }
        return true
    }

    /** A seek on the row's progress controls (reported on release) moves the player. */
    fun seekTo(position: Int) {
        viewModelScope.launch { player.seekToPosition(position) }
    }

    private suspend fun handlePlayerState(state: Any?) {
        // Inactive rows ignore every player state and publish no item change.
        if (!audioItem.playbackState.isActive()) {
            return
        }
        when (state) {
            is InitialState -> {
                // Once a previous record has been stopped, the player's initial state begins this
                // row's expand; otherwise the row drops to IDLE and animates its collapse.
                if (animationState == AnimationState.STOP_PREVIOUS_RECORD) {
                    _expandStates.emit(ExpandState.ANIMATE_EXPAND)
                    animationState = AnimationState.ANIMATE_EXPANDING_PLAYER
                } else {
                    audioItem.playbackState = RecordPlaybackState.IDLE
                    _expandStates.emit(ExpandState.ANIMATE_COLLAPSE)
                    animationState = AnimationState.IDLE
                }
            }
            is PlayingState -> {
                // Resume keeps the stored progress, for example 4200 stays 4200; any other playing
                // event restarts at 0.
                val position =
                    if (state.event == PlayingEvent.RESUME) audioItem.playbackState.progress else 0
                audioItem.playbackState = RecordPlaybackState(PlayerState.PLAYING, position)
                _isPlaying.emit(true)
            }
            is PausedState -> {
                audioItem.playbackState = RecordPlaybackState(
                    PlayerState.PAUSED,
                    audioItem.playbackState.progress
                )
                _isPlaying.emit(false)
            }
            is StoppedState -> {
                audioItem.playbackState = RecordPlaybackState(
                    PlayerState.PAUSED,
                    audioItem.playbackState.progress
                )
                // A stopped player fills the progress with the loaded duration, so the row shows
                // the end of the record.
                _progress.emit(player.loadDuration() as Int)
                _isPlaying.emit(false)
            }
        }
        // Reached for every state an active row receives, including states that no branch matches.
        _audioItemChanges.emit(audioItem)
    }

    private suspend fun handlePlaybackProgress(progress: Int) {
        if (audioItem.playbackState.isActive()) {
            _progress.emit(progress)
        }
    }

    /**
     * Selecting this row's record maps the player's current state and duration into the item,
     * unless the item is already active; selecting any other record resets an active row.
     */
    private suspend fun handlePlayingAudio(selectedRecord: Record) {
        if (this.record == selectedRecord) {
            if (audioItem.playbackState.isActive()) {
                return
            }
            val currentState = player.stateFlow.value
            val duration = player.loadDuration()
            audioItem.playbackState =
                recordPlaybackStateMapper.map(currentState, duration)
            _isPlaying.emit(audioItem.playbackState.playerState == PlayerState.PLAYING)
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
                // Clearing animationState here also drops a pending STOP_PREVIOUS_RECORD for this
                // row.
                animationState = AnimationState.IDLE
            }
        }
    }

    private suspend fun expandCollapseEffect(
        force: Boolean,
        oldState: ExpandState
    ) {
        // A forced call, or one where the state was not ANIMATE_COLLAPSE, leaves the state
        // unchanged.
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

package savedaudio.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.timing2.PlayerController;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.recorder.domain.entity.Record;

import app.playback.format.ContextFormatter;
import app.playback.format.HourlyDurationFormatter;

import mapper.RecordPlaybackStateMapper;

/**
 * View model for one saved audio item. It maps the shared player's state into a state flow that
 * belongs to this item.
 */
public final class AudioItemViewModel {
    public final CoroutineScope viewModelScope;
    public final AudioItem audioItem;
    public final PlayerController player;
    public final RecordPlaybackStateMapper recordPlaybackStateMapper;
    public final HourlyDurationFormatter durationFormatter;
    public final ContextFormatter audioSizeFormatter;
    /** The size formatter (a ContextHolder) under the name the row reads it by. */
    public final ContextFormatter contextHolder;
    public final Record record;
    public final StateFlow stateFlow;

    public AudioItemViewModel(CoroutineScope viewModelScope, AudioItem audioItem, AudioItemMapper audioItemMapper, PlayerController player, RecordPlaybackStateMapper recordPlaybackStateMapper, HourlyDurationFormatter durationFormatter, ContextFormatter audioSizeFormatter) {
        this.viewModelScope = viewModelScope;
        this.audioItem = audioItem;
        this.player = player;
        this.recordPlaybackStateMapper = recordPlaybackStateMapper;
        this.durationFormatter = durationFormatter;
        this.audioSizeFormatter = audioSizeFormatter;
        this.contextHolder = audioSizeFormatter;
        // Converted once at construction, so later changes to audioItem do not reach record.
        this.record = AudioItemMapper.toRecord(audioItem);
        Flow collecting = FlowKt.onEach(player.stateFlow, new PlayerStateCallback(this, null));
        AudioItemStateFlow mapped = new AudioItemStateFlow(collecting, this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, 0L);
        Boolean bool = Boolean.FALSE;
        // The flow holds false until the mapped player state first emits.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(bool);
        // The sharing coroutine starts undispatched, running its first step inside this
        // constructor, unless started equals J0_2.b().
        // (J0_2.b() is SharingStarted.Eagerly; stateIn below shares the same way.)
        // The sharing coroutine's context is built from viewModelScope.
        // Keeps the state flow together with the coroutine that fills it.
        this.stateFlow = FlowKt.stateIn(mapped, viewModelScope, started, bool);
    }
}

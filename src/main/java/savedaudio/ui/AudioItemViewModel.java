package savedaudio.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import Z9.E0_2;
import Z9.E_2;
import Z9.u0_2;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.timing2.PlayerController;

import app.flow3.I0_2;
import app.flow3.J0_2;
import app.flow3.P0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.flow3.k0_2;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.recorder.domain.entity.Record;

import formatting.AudioSizeFormatter;
import formatting.DurationFormatter;

import playback.RecordPlaybackStateMapper;

/**
 * View model for one saved audio item. It maps the shared player's state into a state flow that
 * belongs to this item.
 */
public final class AudioItemViewModel {
    public final androidx.lifecycle.z_2 viewModelScope;
    public final AudioItem audioItem;
    public final PlayerController player;
    public final RecordPlaybackStateMapper recordPlaybackStateMapper;
    public final DurationFormatter durationFormatter;
    public final AudioSizeFormatter audioSizeFormatter;
    public final Record record;
    public final StateFlow state;

    public AudioItemViewModel(androidx.lifecycle.z_2 viewModelScope, AudioItem audioItem, AudioItemMapper audioItemMapper, PlayerController player, RecordPlaybackStateMapper recordPlaybackStateMapper, DurationFormatter durationFormatter, AudioSizeFormatter audioSizeFormatter) {
        this.viewModelScope = viewModelScope;
        this.audioItem = audioItem;
        this.player = player;
        this.recordPlaybackStateMapper = recordPlaybackStateMapper;
        this.durationFormatter = durationFormatter;
        this.audioSizeFormatter = audioSizeFormatter;
        // Converted once at construction, so later changes to audioItem do not reach record.
        this.record = AudioItemMapper.toRecord(audioItem);
        Flow collecting = FlowKt.onEach(player.state, new PlayerStateCallback(this, null));
        AudioItemStateFlow mapped = new AudioItemStateFlow(collecting, this);
        P0_2 started = new P0_2(0L, 0L);
        Boolean bool = Boolean.FALSE;
        // The flow holds false until the mapped player state first emits.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(bool);
        I0_2 config = E_2.p(mapped, 1);
        // The sharing coroutine starts undispatched, running its first step inside this
        // constructor, unless started equals J0_2.b().
        CoroutineStart start = started.equals(J0_2.b()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        k0_2 sharingBlock = new k0_2(started, config.a, stateFlow, bool, null);
        // The sharing coroutine's context is built from viewModelScope.
        kotlin.coroutines.CoroutineContext context = o1.a_2.E(viewModelScope, config.d);
        Z9.a_2 coroutine = start == CoroutineStart.LAZY ? new u0_2(context, sharingBlock) : new E0_2(context, true);
        coroutine.k0(start, coroutine, sharingBlock);
        // Keeps the state flow together with the coroutine that fills it.
        this.state = new StateFlow(stateFlow, coroutine);
    }
}

/*
 * Backs the merge-audio screen. It reads the required MergeAudioScreenConfig from saved state and
 * derives player-state, elapsed, position and time flows from a PlaybackViewModel's player. It
 * exposes the amplitude shared flow and turns button clicks into logging plus player commands or
 * launched tasks. Each coroutine it starts runs in the view model scope with the dispatchers'
 * scope as context. Logging goes through the injected MergeAudioLogger, and a back press sends
 * MergeCancelled on the command channel.
 */
package app.merge.ui;

import androidx.lifecycle.SavedStateHandle;

import com.zenrolio.recorder.feature.merge.MergeAudioScreenConfig;

import app.amplitudes2.AmplitudeActions;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesReader;
import app.util.PlatformUtils;
import app.viewmodel.CommandChannelViewModel;
import controllers.RecordingController;
import logging.MergeAudioLogger;
import audiousecases.GetAudio;
import app.timing2.PlayerController;
import playback.PlaybackPositionCollector;
import playback.PlaybackPositionFlow;
import playback.PlaybackPositionMapper;
import playback.PlaybackPositionSeeker;
import playback.PlaybackSeekCollector;
import playback.PlaybackTimeFlow;
import playback.PlaybackViewModel;
import app.playback.state.PlaybackState;

public final class MergeAudioViewModel extends CommandChannelViewModel implements MergeAudioLogger {
    public final AmplitudeActions amplitudesUseCases;
    public final kotlinx.coroutines.flow.Flow amplitudeFlow;
    public final PlaybackViewModel playbackDelegate;
    public final GetAudio getAudio;
    public final RecordingController completeRecordEdit;
    public final kotlinx.coroutines.flow.Flow elapsedFlow;
    public final AppDispatchers dispatchers;
    public final PlaybackPositionFlow positionFlow;
    public final PlaybackTimeFlow timeFlow;
    public final MergeAudioScreenConfig screenConfig;
    public final MergeAudioLogger logger;
    public final kotlinx.coroutines.flow.Flow playerStateFlow;

    public MergeAudioViewModel(SavedStateHandle savedStateHandle, PlaybackViewModel playbackDelegate, AmplitudeActions amplitudesUseCases, GetAudio getAudio, RecordingController completeRecordEdit, AppDispatchers dispatchers, MergeAudioLogger logger) {
        super(playbackDelegate);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackDelegate, "playbackDelegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amplitudesUseCases, "amplitudesUseCases");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAudio, "getAudio");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeRecordEdit, "completeRecordEdit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.playbackDelegate = playbackDelegate;
        this.amplitudesUseCases = amplitudesUseCases;
        this.getAudio = getAudio;
        this.completeRecordEdit = completeRecordEdit;
        this.dispatchers = dispatchers;
        // The config must be in the saved state under KEY_MERGE_AUDIO_SCREEN_CONFIG when the view
        // model is built. It is read once and kept for the view model's lifetime.
        this.screenConfig = (MergeAudioScreenConfig) PlatformUtils.getRequired(savedStateHandle, "KEY_MERGE_AUDIO_SCREEN_CONFIG");
        PlayerController playerController = playbackDelegate.getPlayer();
        // When a collector starts, a PlaybackSeekCollector step runs before the first state is
        // delivered.
        kotlinx.coroutines.flow.Flow transformingFlow = kotlinx.coroutines.flow.FlowKt.onStart(playerController.stateFlow, (collector, continuation) -> new PlaybackSeekCollector(playbackDelegate).invoke((kotlin.coroutines.Continuation) continuation));
        // Each state then passes through handleRewind on its way to the collector.
        this.playerStateFlow = kotlinx.coroutines.flow.FlowKt.onEach(transformingFlow, (state, continuation) -> playbackDelegate.handleRewind((PlaybackState) state, (kotlin.coroutines.Continuation) continuation));
        // Elapsed events start with a PlaybackPositionSeeker step. Each value is then stored in
        // the delegate's SavedStateHandle under KEY_PLAYBACK_POSITION, so the latest position
        // survives process recreation.
        this.elapsedFlow = kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.onStart(playerController.eventFlow, (collector, continuation) -> new PlaybackPositionSeeker(playbackDelegate).invoke((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)), (position, continuation) -> { playbackDelegate.getSavedStateHandle().set("KEY_PLAYBACK_POSITION", position); return kotlin.Unit.INSTANCE; });
        // The position flow collects the same eventFlow separately, with its own
        // PlaybackPositionCollector start step. The events are mapped and formatted with the
        // record time formatter.
        this.positionFlow = new PlaybackPositionFlow(new PlaybackPositionMapper(kotlinx.coroutines.flow.FlowKt.onStart(playerController.eventFlow, (collector, continuation) -> new PlaybackPositionCollector(playbackDelegate).invoke((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation))), playbackDelegate.getRecordTimeFormatter());
        // The time flow reads the delegate's size state as a read-only StateFlow and formats it
        // with the rewind time formatter.
        this.timeFlow = new PlaybackTimeFlow(kotlinx.coroutines.flow.FlowKt.asStateFlow(playbackDelegate.getSizeState()), playbackDelegate.getRewindTimeFormatter());
        // The amplitudes come from the provider's shared flow, so every collector sees the same
        // emissions.
        this.amplitudeFlow = ((AmplitudesReader) amplitudesUseCases.observeAmplitudes).amplitudesProvider.getSharedFlow();
        // Preparing playback starts as soon as the view model exists, without waiting for the
        // screen to collect anything.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ((SessionStateHolder) dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PlaybackPrepareTask(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    /**
     * observeState reaches this too; both end in the releaseLoadingAmplitudes use case's
     * startCollecting.
     */
    public final void releaseAmplitudes() {
        ((AmplitudeCollector) this.amplitudesUseCases.releaseLoadingAmplitudes).startCollecting();
    }

    public final kotlinx.coroutines.flow.Flow getAmplitudeFlow() {
        return this.amplitudeFlow;
    }

    public final kotlinx.coroutines.flow.Flow getPositionFlow() {
        return this.positionFlow;
    }

    public final void logCancel() {
        this.logger.logCancel();
    }

    public final kotlinx.coroutines.flow.Flow getTimeFlow() {
        return this.timeFlow;
    }

    public final void logPlay() {
        this.logger.logPlay();
    }

    public final kotlinx.coroutines.flow.Flow getElapsedFlow() {
        return this.elapsedFlow;
    }

    public final void logPause() {
        this.logger.logPause();
    }

    public final kotlinx.coroutines.flow.Flow getPlayerStateFlow() {
        return this.playerStateFlow;
    }

    public final void logPlayerState(PlaybackState playerState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerState, "playerState");
        this.logger.logPlayerState(playerState);
    }

    public final void logSeek() {
        this.logger.logSeek();
    }

    // What the merge screen (MergeAudioFragment) calls and observes.

    /** Back: the cancel is logged and the screen is told to leave without a result. */
    public final void onBackPressed() {
        logCancel();
        send(app.merge.ui.state.MergeCancelled.INSTANCE);
    }

    /** Pauses the merged audio while it plays, plays it otherwise. */
    public final void onPlayPauseAudioClicked() {
        PlayerController player = this.playbackDelegate.getPlayer();
        // One button toggles, and isPlaying decides the branch. Each branch logs before it sends
        // the player command, so the logged action matches the one taken.
        if (player.isPlaying()) {
            logPause();
            player.pause();
        } else {
            logPlay();
            player.play(null);
        }
    }

    public final void onBackwardAudioClicked() {
        // The seek is logged on the click thread; the seek itself runs in a launched coroutine, so
        // the click returns at once.
        logSeek();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ((SessionStateHolder) this.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SeekBackTask(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    public final void onForwardAudioClicked() {
        // Same pattern as the backward seek, with SeekForwardTask.
        logSeek();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ((SessionStateHolder) this.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SeekForwardTask(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    /** Next: the merged audio is saved as a new audio and handed back (ImportRecordingTask). */
    public final void onNextClicked() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ((SessionStateHolder) this.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ImportRecordingTask(this).invoke((kotlin.coroutines.Continuation) continuation));
    }

    /** Whether the merged working file can still be saved, read once per collection. */
    public final kotlinx.coroutines.flow.Flow<StorageAvailability> getStorageAvailability() {
        // The uri's path is used as a file path; for "/a/b/merged.m4a" the folder "/a/b" is
        // checked for write access. A path with no parent counts as available. A null path becomes
        // the text "null", which also has no parent.
        java.io.File parent = new java.io.File(String.valueOf(this.screenConfig.mergedAudio.uri.getPath())).getParentFile();
        return kotlinx.coroutines.flow.FlowKt.flowOf(new StorageAvailability(parent == null || parent.canWrite()));
    }

    /** Emits once, when the player has left its initial state (the merged audio is loaded). */
    public final kotlinx.coroutines.flow.Flow getInitialState() {
        kotlinx.coroutines.flow.Flow loaded = kotlinx.coroutines.flow.FlowKt.filter(this.playbackDelegate.getPlayer().stateFlow, (state, continuation) -> !(state instanceof app.playback.state.InitialState));
        // take(1) ends the flow after the first loaded state, so collectors get exactly one value.
        return kotlinx.coroutines.flow.FlowKt.take(loaded, 1);
    }

    /** Starts collecting the merged audio's amplitudes for the histogram. */
    public final void observeState() {
        releaseAmplitudes();
    }

    /** The player reports no error state, so nothing is emitted. */
    public final kotlinx.coroutines.flow.Flow observePlaybackError() {
        return kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }

    /** The playback position as time text. */
    public final kotlinx.coroutines.flow.Flow getPlaybackProgress() {
        // The same flow object as getPositionFlow.
        return this.positionFlow;
    }

    public final kotlinx.coroutines.flow.Flow getPlayerState() {
        // The same flow as getPlayerStateFlow, so each state here has also passed through
        // handleRewind.
        return this.playerStateFlow;
    }

    /** Next is enabled once the player has loaded the merged audio. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<MergeUiState> getUiState() {
        // InitialState and PreparingState map to false; every other state maps to true, enabling
        // Next.
        return (kotlinx.coroutines.flow.Flow<MergeUiState>) kotlinx.coroutines.flow.FlowKt.map(this.playerStateFlow, (state, continuation) -> new MergeUiState(!(state instanceof app.playback.state.InitialState) && !(state instanceof app.playback.state.PreparingState)));
    }
}

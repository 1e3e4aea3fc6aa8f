package app.merge.ui;

import androidx.lifecycle.SavedStateHandle;

import com.zenrolio.recorder.feature.merge.MergeAudioScreenConfig;

import app.amplitudes2.AmplitudeActions;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.audio.handlers.DispatchLambda;
import app.nativead.PlayerStateMapper;
import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesReader;
import app.util.PlatformUtils;
import app.viewmodel.CommandChannelViewModel;
import editing.CompleteRecordEdit;
import logging.MergeAudioLogger;
import media.GetAudio;
import app.timing2.PlayerController;
import playback.PlaybackEventCollector;
import playback.PlaybackPositionCollector;
import playback.PlaybackPositionFlow;
import playback.PlaybackPositionMapper;
import playback.PlaybackPositionSeeker;
import playback.PlaybackSeekCollector;
import playback.PlaybackTimeFlow;
import playback.PlaybackViewModel;
import app.playback.state.PlaybackState;

/**
 * Merge-screen state built on a shared PlaybackViewModel. It exposes player state, position, time
 * and amplitude flows, and forwards log calls to the injected logger.
 */
public final class MergeAudioViewModel extends CommandChannelViewModel implements MergeAudioLogger {
    public final AmplitudeActions amplitudesUseCases;
    public final kotlinx.coroutines.flow.Flow amplitudeFlow;
    public final PlaybackViewModel playbackDelegate;
    public final GetAudio getAudio;
    public final CompleteRecordEdit completeRecordEdit;
    public final ca.n0_2 elapsedFlow;
    public final AppDispatchers dispatchers;
    public final PlaybackPositionFlow positionFlow;
    public final PlaybackTimeFlow timeFlow;
    public final MergeAudioScreenConfig screenConfig;
    public final MergeAudioLogger logger;
    public final app.flow3.E_2 playerStateFlow;

    public MergeAudioViewModel(SavedStateHandle savedStateHandle, PlaybackViewModel playbackDelegate, AmplitudeActions amplitudesUseCases, GetAudio getAudio, CompleteRecordEdit completeRecordEdit, AppDispatchers dispatchers, MergeAudioLogger logger) {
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
        // The config must be stored under this exact key, which has to match the key used by
        // whoever opens the screen.
        this.screenConfig = (MergeAudioScreenConfig) PlatformUtils.getRequired(savedStateHandle, "KEY_MERGE_AUDIO_SCREEN_CONFIG");
        PlayerController playerController = playbackDelegate.player;
        app.flow3.G_2 transformingFlow = new app.flow3.G_2(new PlaybackSeekCollector(playbackDelegate, null), playerController.stateFlow);
        // Every player state from stateFlow is also passed to the playback delegate's
        // handlePlayerState before it is mapped.
        this.playerStateFlow = new app.flow3.E_2(new ca.n0_2(transformingFlow, new DispatchLambda(2, playbackDelegate, PlaybackViewModel.class, "handlePlayerState", "handlePlayerState(Lcom/zenrolio/recorder/feature/player/state/PlayerState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8)), new PlayerStateMapper(playbackDelegate, null, 1));
        // elapsedFlow and positionFlow both derive from the same eventFlow. Changing how events
        // are seeked or collected affects both.
        this.elapsedFlow = new ca.n0_2(new app.flow3.G_2(new PlaybackPositionSeeker(playbackDelegate, null), playerController.eventFlow), new PlaybackEventCollector(playbackDelegate, null));
        this.positionFlow = new PlaybackPositionFlow(new PlaybackPositionMapper(new app.flow3.G_2(new PlaybackPositionCollector(playbackDelegate, null), playerController.eventFlow)), playbackDelegate.recordTimeFormatter);
        this.timeFlow = new PlaybackTimeFlow(kotlinx.coroutines.flow.FlowKt.asStateFlow(playbackDelegate.sizeState), playbackDelegate.rewindTimeFormatter);
        this.amplitudeFlow = ((AmplitudesReader) amplitudesUseCases.observeAmplitudes).source.amplitudes;
        // Launched from the constructor on the background dispatcher, so preparation starts before
        // any UI collects. dispatchers must already be assigned at this point.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ((SessionStateHolder) dispatchers).backgroundDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackPrepareTask(this, null));
    }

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

    public final ca.n0_2 getElapsedFlow() {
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
}

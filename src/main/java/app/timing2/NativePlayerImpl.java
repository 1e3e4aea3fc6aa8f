/*
 * Plays a Record through an AndroidNativePlayer's MediaPlayer and publishes the result as
 * playback-state objects in stateFlow. Seek, gain and speed go straight to the MediaPlayer and its
 * LoudnessEnhancer. Gain and speed are stored in fields first and are applied only when
 * ActivityLauncher.isReady reports true. Pause and resume publish their outcome through the native
 * player's listener wrapper, which the constructor builds around this instance. A successful pause
 * or stop cancels playbackJob, and a successful resume replaces it with a RepeatingEmitter
 * coroutine. The constructor and every MediaPlayer-facing method cast nativePlayer to
 * AndroidNativePlayer, so no other NativePlayer works here.
 */
package app.timing2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.audio.AppDispatchers;
import app.compat.TaggedWrapper;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import extensions.ActivityLauncher;

import app.playback.PlayerError;
import app.playback.RepeatMode;

import nativeplayer.AndroidNativePlayer;
import nativeplayer.NativePlayer;
import nativeplayer.NativePlayerListener;
import nativeplayer.PreparedListener;

import app.playback.state.InitialState;
import app.playback.state.PausedState;
import app.playback.state.PlayingEvent;
import app.playback.state.PlayingState;
import app.playback.state.StoppedState;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.recorder.domain.entity.Record;
import com.google.android.material.math.MathUtils;

import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NativePlayerImpl implements Player, NativePlayerListener {
    /**
     * Outer scope that hosts the position-emitting coroutine launched by resume.
     */
    public final CoroutineScope applicationScope;
    public final AppDispatchers dispatchers;

    /**
     * Reset to NO_REPEAT by PlayerController.release.
     */
    public RepeatMode repeatMode = RepeatMode.NO_REPEAT;
    /**
     * Last requested gain. At 100, setPlaybackGain disables the LoudnessEnhancer and targets 0
     * millibels, and release restores this value.
     */
    public int gain = 100;


    /**
     * Observers read this flag through seekingFlowReadOnly.
     */
    public final MutableStateFlow seekingFlow;


    public final NativePlayer nativePlayer;
    public final CoroutineScope scope;
    /**
     * Current playback-state object. The constructor, stop, pause, resume and release write it,
     * and PlayerController hands play and seek requests to the object's onPlay and onSeek.
     */
    public final MutableStateFlow stateFlow;
    public int position;
    public final StateFlow stateFlowReadOnly;
    /**
     * Exposed to outside collectors only as the read-only eventFlow.
     */
    public final MutableSharedFlow commandChannel;
    public final SharedFlow eventFlow;
    public final MutableSharedFlow commandFlow;
    public final StateFlow seekingFlowReadOnly;
    public Record currentRecord;
    /**
     * Coroutine started by resume. Stop, pause, release and the next resume all cancel it, so only
     * the newest emitter is referenced.
     */
    public Job playbackJob;
    /** The last release's job (PlayerController.release), which frees the MediaPlayer in the background. */
    public Job releaseJob;
    /**
     * Last requested speed. The default of 1.0f is restored by release.
     */
    public float speed = 1.0f;
    public final Logger2 logger;

    /**
     * A negative position is ignored and leaves the seeking flag untouched. Otherwise the native
     * seek is issued only after the flag already reads TRUE.
     */
    public final void seekTo(int i) {
        if (i >= 0) {
            MutableStateFlow mutableStateFlow = this.seekingFlow;
            Object value;
            Object obj;
            // seekingFlow is set to TRUE before the seek, repeating until the update is accepted.
            do {
                value = mutableStateFlow.getValue();
                obj = Boolean.TRUE;
            } while (!mutableStateFlow.compareAndSet(value, obj));
            ((AndroidNativePlayer) this.nativePlayer).seekTo(i);
        }
    }

    /**
     * An unchanged gain is skipped unless immediate is set. The field is written before the
     * readiness check, so a value is still recorded while the player is not ready.
     */
    public final void setPlaybackGain(int gain, boolean immediate) {
        if (this.gain != gain || immediate) {
            this.gain = gain;
            if (ActivityLauncher.isReady(this)) {
                AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
                // After ReleasePlayerCoroutine nulls the enhancer, this whole branch is skipped
                // and the MediaPlayer volume is not touched.
                LoudnessEnhancer loudnessEnhancer = androidNativePlayer.loudnessEnhancer;
                if (loudnessEnhancer != null) {
                    // The enhancer is enabled only away from the neutral 100.
                    boolean z = gain != 100;
                    loudnessEnhancer.setEnabled(z);
                    // Maps gain (0..400) to -28..84 dB, expressed in millibels
                    int lerp = (int) MathUtils.lerp(-28, 84, gain / 400.0f) * 100;
                    AndroidLogger androidLogger = (AndroidLogger) androidNativePlayer.logger;
                    androidLogger.info("NativePlayer.setPlaybackGain(" + lerp + ")");
                    try {
                        // Gain 0 sets the MediaPlayer volume to 0. Any other gain sets it back to
                        // 1.0, which undoes an earlier mute.
                        if (gain == 0) {
                            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
                            // A missing MediaPlayer throws an uninitialized-property exception,
                            // and the catch below logs it like any other failure.
                            if (mediaPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        } else {
                            MediaPlayer mediaPlayer2 = androidNativePlayer.mediaPlayer;
                            if (mediaPlayer2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            mediaPlayer2.setVolume(1.0f, 1.0f);
                        }
                        loudnessEnhancer.setTargetGain(lerp);
                    } catch (Exception e) {
                        androidLogger.info("NativePlayer.setPlaybackGain(" + lerp + ") - failed, " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Uses the same guard as setPlaybackGain: an exactly equal float speed is skipped unless
     * immediate is set, and the field is recorded even when the player is not ready.
     */
    public final void setPlaybackSpeed(float f, boolean immediate) {
        if (this.speed != f || immediate) {
            this.speed = f;
            if (ActivityLauncher.isReady(this)) {
                AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
                Object valueOf;
                // Any failure while reading isPlaying, including a missing MediaPlayer, becomes a
                // Failure result, which the check below treats as not playing.
                try {
                    MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
                    if (mediaPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    valueOf = Boolean.valueOf(mediaPlayer.isPlaying());
                } catch (Throwable th) {
                    valueOf = ResultKt.createFailure(th);
                }
                if (((Boolean)(valueOf instanceof Result.Failure ? Boolean.FALSE : valueOf)).booleanValue()) {
                    // While the player is playing, the speed is handed straight to the native
                    // player.
                    androidNativePlayer.setPlaybackSpeed(f);
                } else {
                    // Not playing: re-prepare the player so the new speed applies, restoring the position afterwards
                    try {
                        // The position must be read before reset, because reset returns the
                        // MediaPlayer to idle and discards both its data source and its position.
                        int position = androidNativePlayer.getPosition();
                        MediaPlayer mediaPlayer2 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        mediaPlayer2.reset();
                        MediaPlayer mediaPlayer3 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        Record record = androidNativePlayer.record;
                        // A null record throws here. Reset has already run by this point, and the
                        // Throwable catch below logs the error.
                        Intrinsics.checkNotNull(record);
                        Uri uri = record.uri;
                        mediaPlayer3.setDataSource(androidNativePlayer.context, uri);
                        // The speed is applied after the data source is set and before preparation
                        // starts.
                        androidNativePlayer.setPlaybackSpeed(f);
                        MediaPlayer mediaPlayer4 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // The listener receives the saved position before prepareAsync, so it is
                        // in place when preparation completes.
                        mediaPlayer4.setOnPreparedListener(new PreparedListener(androidNativePlayer, position));
                        MediaPlayer mediaPlayer5 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // prepareAsync returns at once, and preparation finishes later through the
                        // listener set above.
                        mediaPlayer5.prepareAsync();
                    } catch (Throwable th2) {
                        // The failure is logged with its Throwable at error level, and the speed
                        // field keeps the new value.
                        String str = "NativePlayer.setPlaybackSpeed(" + f + ") for not playing player - failed";
                        AndroidLogger androidLogger = (AndroidLogger) androidNativePlayer.logger;
                        androidLogger.error(str, th2);
                    }
                }
            }
        }
    }

    /**
     * Publishes StoppedState and cancels the position job. The MediaPlayer itself is not called in
     * this method.
     */
    public final void stop() {
        StoppedState stoppedState = new StoppedState(this);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.setValue(stoppedState);
        Job coroutineJob = this.playbackJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
    }

    /**
     * The MediaPlayer pause runs inside a try, and its outcome is captured as Unit or a Failure,
     * so exactly one of the two blocks below acts.
     */
    public final void pause() {
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
        Object result;
        try {
            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            mediaPlayer.pause();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            // The state is published on the NativePlayerImpl held by the listener wrapper. If no
            // listener is set, a successful pause publishes nothing.
            TaggedWrapper taggedWrapper = androidNativePlayer.listener;
            if (taggedWrapper != null) {
                NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) taggedWrapper.value;
                PausedState pausedState = new PausedState(nativePlayerImpl);
                MutableStateFlow mutableStateFlow = nativePlayerImpl.stateFlow;
                mutableStateFlow.setValue(pausedState);
                // Cancelling playbackJob stops the position emitter that resume started.
                Job coroutineJob = nativePlayerImpl.playbackJob;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
            }
        }
        Throwable th2 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // On failure, such as pausing in an invalid MediaPlayer state or with no player, the state
        // is left unchanged and the listener is asked to handle ILLEGAL_STATE_ERROR.
        if (th2 != null) {
            String message = "NativePlayerImpl.pause - failed with " + th2.getMessage();
            ((AndroidLogger)androidNativePlayer.logger).info(message);
            TaggedWrapper taggedWrapper2 = androidNativePlayer.listener;
            if (taggedWrapper2 != null) {
                taggedWrapper2.handleErrorState(PlayerError.ILLEGAL_STATE_ERROR);
            }
        }
    }

    /**
     * Seeks to the current position and then starts playback. Success or failure is handled
     * through the listener, in the same way as pause.
     */
    public final void resume() {
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
        Object result;
        try {
            // An exception from this seek skips start and takes the failure path.
            androidNativePlayer.seekTo(androidNativePlayer.getPosition());
            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            mediaPlayer.start();
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        if (!(result instanceof Result.Failure)) {
            TaggedWrapper taggedWrapper = androidNativePlayer.listener;
            if (taggedWrapper != null) {
                NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) taggedWrapper.value;
                PlayingState playingState = new PlayingState(nativePlayerImpl, PlayingEvent.RESUME);
                MutableStateFlow mutableStateFlow = nativePlayerImpl.stateFlow;
                mutableStateFlow.setValue(playingState);
                // The previous job is cancelled before the new one is stored, so playbackJob never
                // loses track of a running emitter.
                Job previousJob = nativePlayerImpl.playbackJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                RepeatingEmitter onPosition = new RepeatingEmitter(nativePlayerImpl);
                // Launched in applicationScope with default start, so the emitter begins
                // independently of this call. The Job is kept so that stop, pause, release or the
                // next resume can cancel it.
                nativePlayerImpl.playbackJob = BuildersKt.launch(nativePlayerImpl.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> onPosition.run(continuation));
            }

        }
        Throwable th3 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        // The failure path mirrors pause: the error is logged at info level, the state is
        // unchanged, and ILLEGAL_STATE_ERROR goes to the listener.
        if (th3 != null) {
            String message = "NativePlayer.resume - failed with " + th3.getMessage();
            ((AndroidLogger) androidNativePlayer.logger).info(message);
            TaggedWrapper taggedWrapper2 = androidNativePlayer.listener;
            if (taggedWrapper2 != null) {
                taggedWrapper2.handleErrorState(PlayerError.ILLEGAL_STATE_ERROR);
            }
        }
    }

    /**
     * Builds the flows and the private coroutine scope, then registers a listener wrapper on the
     * native player.
     */
    public  NativePlayerImpl(CoroutineScope applicationScope, NativePlayer nativePlayer, Logger2 logger, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(nativePlayer, "nativePlayer");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.applicationScope = applicationScope;
        this.nativePlayer = nativePlayer;
        this.logger = logger;
        this.dispatchers = dispatchers;
        // A SupervisorJob keeps one failing child from cancelling the scope's other children.
        Job emptyContext = SupervisorKt.SupervisorJob(null);
        // Coroutines launched in scope run on this single dedicated thread, unless a launch passes
        // its own dispatcher, as release does.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(newSingleThreadExecutor).plus(emptyContext));
        // The state starts as InitialState, the same value that release restores.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new InitialState(this, logger));
        this.stateFlow = create;
        this.stateFlowReadOnly = FlowKt.asStateFlow(create);
        // No replay and one buffer slot with DROP_OLDEST. New collectors see only later events,
        // and emit never waits because a pending event is replaced by the next one.
        MutableSharedFlow create2 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.commandChannel = create2;
        this.eventFlow = FlowKt.asSharedFlow(create2);
        // Same sizing but with SUSPEND: while a collector lags and the single slot is full, an
        // emit waits.
        MutableSharedFlow create3 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.commandFlow = create3;
        FlowKt.asSharedFlow(create3);
        // seekingFlow starts FALSE. Only seekTo sets it TRUE here.
        this.seekingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.seekingFlowReadOnly = FlowKt.asStateFlow(this.seekingFlow);
        // The wrapper built from this instance becomes the native player's listener, and pause and
        // resume publish their states through it.
        TaggedWrapper taggedWrapper = new TaggedWrapper(this, 25);
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) nativePlayer;
        androidNativePlayer.listener = taggedWrapper;
    }
}

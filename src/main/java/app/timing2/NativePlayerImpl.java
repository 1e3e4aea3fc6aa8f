package app.timing2;

import Z9.B_2;
import Z9.E0_2;
import Z9.E_2;
import Z9.F0_2;
import Z9.e0_2;
import Z9.s0_2;

import app.audio.AppDispatchers;
import app.compat.TaggedWrapper;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import app.flow3.S0_2;
import app.flow3.T0_2;
import app.flow3.y0;
import app.flow3.z0_2;

import extensions.ActivityLauncher;

import playback.PlayerError;
import playback.RepeatMode;

import nativeplayer.AndroidNativePlayer;
import nativeplayer.NativePlayer;
import nativeplayer.NativePlayerListener;
import nativeplayer.PreparedListener;

import playbackstate.InitialState;
import playbackstate.PausedState;
import playbackstate.PlayingReason;
import playbackstate.PlayingState;
import playbackstate.StoppedState;

import strings.FlowHelper;

import O9.m_2;

import com.zenrolio.recorder.domain.entity.Record;
import com.google.android.material.math.MathUtils;

import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import z9.L_2;
import z9.o_2;
import z9.p_2;

/**
 * Player implementation built on an AndroidNativePlayer. nativePlayer is cast to
 * AndroidNativePlayer throughout, so any other NativePlayer fails with ClassCastException.
 */
public final class NativePlayerImpl implements Player, NativePlayerListener {
    public final B_2 applicationScope;
    public final AppDispatchers dispatchers;

    /**
     * Defaults here match what PlayerController.release restores: no repeat, gain 100, speed 1.0.
     */
    public RepeatMode repeatMode = RepeatMode.NO_REPEAT;
    /**
     * 100 is the neutral gain: the enhancer is disabled and the target works out to 0 mB.
     */
    public int gain = 100;


    public final S0_2 playingFlow;


    public final NativePlayer nativePlayer;
    public final ea.c_2 scope;
    public final S0_2 stateFlow;
    public int position;
    public final z0_2 stateFlowReadOnly;
    public final ca.E0_2 commandChannel;
    public final y0 eventFlow;
    public final ca.E0_2 commandFlow;
    public final z0_2 playingFlowReadOnly;
    public Record currentRecord;
    public E0_2 playbackJob;
    public float speed = 1.0f;
    public final Logger2 logger;

    public final void seekTo(int i) {
        // Negative positions are ignored.
        if (i >= 0) {
            S0_2 mutableStateFlow = this.playingFlow;
            Object value;
            Object obj;
            // playingFlow is set to TRUE before the seek, repeating until the update is accepted.
            do {
                value = mutableStateFlow.getValue();
                obj = Boolean.TRUE;
            } while (!mutableStateFlow.i(value, obj));
            ((AndroidNativePlayer) this.nativePlayer).seekTo(i);
        }
    }

    public final void setPlaybackGain(int gain, boolean immediate) {
        // An unchanged gain is skipped unless immediate is set. The field is stored before the
        // readiness check, so the value is kept even when nothing is applied.
        if (this.gain != gain || immediate) {
            this.gain = gain;
            if (ActivityLauncher.isReady(this)) {
                AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
                LoudnessEnhancer loudnessEnhancer = androidNativePlayer.loudnessEnhancer;
                if (loudnessEnhancer != null) {
                    // The enhancer is switched off only at exactly 100.
                    boolean z = gain != 100;
                    loudnessEnhancer.setEnabled(z);
                    // Maps gain (0..400) to -28..84 dB, expressed in millibels
                    int lerp = (int) MathUtils.lerp(-28, 84, gain / 400.0f) * 100;
                    // The int cast happens before the *100, so the value is truncated to whole dB.
                    // Gain 100 gives 0 mB, 150 gives 1400, 250 gives 4200, 400 gives 8400 and 0
                    // gives -2800.
                    AndroidLogger androidLogger = (AndroidLogger) androidNativePlayer.logger;
                    androidLogger.info(FlowHelper.wrap(lerp, "NativePlayer.setPlaybackGain(", ")"));
                    try {
                        // Gain 0 mutes the MediaPlayer outright. Any other gain restores full
                        // volume, so a previous mute is undone.
                        if (gain == 0) {
                            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
                            if (mediaPlayer == null) {
                                m_2.n("player");
                                throw null;
                            }
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        } else {
                            MediaPlayer mediaPlayer2 = androidNativePlayer.mediaPlayer;
                            if (mediaPlayer2 == null) {
                                m_2.n("player");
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

    public final void setPlaybackSpeed(float f, boolean immediate) {
        // Same rule as gain: an unchanged speed is skipped unless immediate, and the field is
        // updated before the readiness check.
        if (this.speed != f || immediate) {
            this.speed = f;
            if (ActivityLauncher.isReady(this)) {
                AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
                Object valueOf;
                try {
                    MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
                    if (mediaPlayer == null) {
                        m_2.n("player");
                        throw null;
                    }
                    valueOf = Boolean.valueOf(mediaPlayer.isPlaying());
                } catch (Throwable th) {
                    valueOf = k0.b_2.j(th);
                }
                // A throw from isPlaying is routed to the not-playing path.
                if (((Boolean)(valueOf instanceof o_2 ? Boolean.FALSE : valueOf)).booleanValue()) {
                    androidNativePlayer.setPlaybackSpeed(f);
                } else {
                    // Not playing: re-prepare the player so the new speed applies, restoring the position afterwards
                    try {
                        // The position is read before reset, because reset discards it.
                        // PreparedListener restores it once preparation finishes.
                        int position = androidNativePlayer.getPosition();
                        MediaPlayer mediaPlayer2 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer2 == null) {
                            m_2.n("player");
                            throw null;
                        }
                        // reset returns the MediaPlayer to its idle state, which setDataSource
                        // requires before the record's uri can be loaded again.
                        mediaPlayer2.reset();
                        MediaPlayer mediaPlayer3 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer3 == null) {
                            m_2.n("player");
                            throw null;
                        }
                        Record record = androidNativePlayer.record;
                        m_2.c(record);
                        Uri uri = record.uri;
                        mediaPlayer3.setDataSource(androidNativePlayer.context, uri);
                        // The speed is set before prepareAsync. prepareAsync returns immediately,
                        // and the position is restored later from the prepared callback.
                        androidNativePlayer.setPlaybackSpeed(f);
                        MediaPlayer mediaPlayer4 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer4 == null) {
                            m_2.n("player");
                            throw null;
                        }
                        mediaPlayer4.setOnPreparedListener(new PreparedListener(androidNativePlayer, position));
                        MediaPlayer mediaPlayer5 = androidNativePlayer.mediaPlayer;
                        if (mediaPlayer5 == null) {
                            m_2.n("player");
                            throw null;
                        }
                        mediaPlayer5.prepareAsync();
                    } catch (Throwable th2) {
                        String str = "NativePlayer.setPlaybackSpeed(" + f + ") for not playing player - failed";
                        AndroidLogger androidLogger = (AndroidLogger) androidNativePlayer.logger;
                        androidLogger.error(str, th2);
                    }
                }
            }
        }
    }

    public final void stop() {
        // The Stopped state is published before playbackJob is touched. playbackJob is null when
        // nothing was started.
        StoppedState stoppedState = new StoppedState(this);
        S0_2 mutableStateFlow = this.stateFlow;
        mutableStateFlow.k(null, stoppedState);
        s0_2 coroutineJob = this.playbackJob;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
    }

    public final void pause() {
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
        Object result;
        try {
            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
            if (mediaPlayer == null) {
                m_2.n("player");
                throw null;
            }
            mediaPlayer.pause();
            result = L_2.a;
        } catch (Throwable th) {
            result = k0.b_2.j(th);
        }
        // The Paused state is published only when MediaPlayer.pause did not throw.
        if (!(result instanceof o_2)) {
            TaggedWrapper taggedWrapper = androidNativePlayer.listener;
            if (taggedWrapper != null) {
                NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) taggedWrapper.value;
                PausedState pausedState = new PausedState(nativePlayerImpl);
                S0_2 mutableStateFlow = nativePlayerImpl.stateFlow;
                mutableStateFlow.k(null, pausedState);
                s0_2 coroutineJob = nativePlayerImpl.playbackJob;
                if (coroutineJob != null) {
                    coroutineJob.b(null);
                }
            }
        }
        // On failure, the listener gets ILLEGAL_STATE_ERROR and the state flow is left unchanged.
        Throwable th2 = p_2.a(result);
        if (th2 != null) {
            String message = FlowHelper.concat("NativePlayerImpl.pause - failed with ", th2.getMessage());
            ((AndroidLogger)androidNativePlayer.logger).info(message);
            TaggedWrapper taggedWrapper2 = androidNativePlayer.listener;
            if (taggedWrapper2 != null) {
                taggedWrapper2.handleErrorState(PlayerError.ILLEGAL_STATE_ERROR);
            }
        }
    }

    public final void resume() {
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.nativePlayer;
        Object result;
        try {
            // The player seeks to its own current position before start.
            androidNativePlayer.seekTo(androidNativePlayer.getPosition());
            MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
            if (mediaPlayer == null) {
                m_2.n("player");
                throw null;
            }
            mediaPlayer.start();
            result = L_2.a;
        } catch (Throwable th2) {
            result = k0.b_2.j(th2);
        }
        // The Playing state and a new RepeatingEmitter job are set up only when start did not
        // throw. The job is kept in playbackJob so that stop, pause and release can reach it.
        if (!(result instanceof o_2)) {
            TaggedWrapper taggedWrapper = androidNativePlayer.listener;
            if (taggedWrapper != null) {
                NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) taggedWrapper.value;
                PlayingState playingState = new PlayingState(nativePlayerImpl, PlayingReason.RESUME);
                S0_2 mutableStateFlow = nativePlayerImpl.stateFlow;
                mutableStateFlow.k(null, playingState);
                RepeatingEmitter onPosition = new RepeatingEmitter(nativePlayerImpl, null);
                nativePlayerImpl.playbackJob = o1.a_2.A(nativePlayerImpl.applicationScope, null, null, onPosition, 3);
            }

        }
        Throwable th3 = p_2.a(result);
        // On failure, the listener gets ILLEGAL_STATE_ERROR and no Playing state is published.
        if (th3 != null) {
            String message = FlowHelper.concat("NativePlayer.resume - failed with ", th3.getMessage());
            ((AndroidLogger) androidNativePlayer.logger).info(message);
            TaggedWrapper taggedWrapper2 = androidNativePlayer.listener;
            if (taggedWrapper2 != null) {
                taggedWrapper2.handleErrorState(PlayerError.ILLEGAL_STATE_ERROR);
            }
        }
    }

    public  NativePlayerImpl(B_2 applicationScope, NativePlayer nativePlayer, Logger2 logger, AppDispatchers dispatchers) {
        m_2.f(applicationScope, "applicationScope");
        m_2.f(nativePlayer, "nativePlayer");
        m_2.f(logger, "logger");
        m_2.f(dispatchers, "dispatchers");
        this.applicationScope = applicationScope;
        this.nativePlayer = nativePlayer;
        this.logger = logger;
        this.dispatchers = dispatchers;
        F0_2 emptyContext = o1.a_2.a();
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        m_2.e(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        // The scope runs on its own single-thread executor.
        this.scope = E_2.a(E_2.Y(new e0_2(newSingleThreadExecutor), emptyContext));
        S0_2 create = T0_2.a(new InitialState(this, logger));
        this.stateFlow = create;
        this.stateFlowReadOnly = E_2.f(create);
        // DROP_OLDEST: when the buffer is full, the oldest pending event gives way to the new one.
        ca.E0_2 create2 = ca.F0_2.b(0, 1, ba.a_2.DROP_OLDEST, 1);
        this.commandChannel = create2;
        this.eventFlow = E_2.e(create2);
        ca.E0_2 create3 = ca.F0_2.b(0, 1, null, 5);
        this.commandFlow = create3;
        E_2.e(create3);
        // playingFlow starts FALSE. Only seekTo sets it TRUE here.
        this.playingFlow = T0_2.a(Boolean.FALSE);
        this.playingFlowReadOnly = E_2.f(this.playingFlow);
        // The listener is attached last, so native callbacks only arrive once every flow above
        // exists.
        TaggedWrapper taggedWrapper = new TaggedWrapper(this, 25);
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) nativePlayer;
        androidNativePlayer.listener = taggedWrapper;
    }
}

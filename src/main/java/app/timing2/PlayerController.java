package app.timing2;

import O9.m_2;

import Z9.s0_2;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import app.flow3.y0;
import app.flow3.z0_2;

import com.zenrolio.recorder.domain.entity.Record;

import extensions.ActivityLauncher;

import nativeplayer.AndroidNativePlayer;

import playback.RepeatMode;

import playbackstate.InitialState;
import playbackstate.PlaybackState;
import playbackstate.PlayingState;

import z9.L_2;

/**
 * Facade over a Player that must be a NativePlayerImpl. The constructor casts it, so any other
 * implementation fails with ClassCastException.
 */
public final class PlayerController {
    public final z0_2 stateFlow;
    public final y0 eventFlow;
    public final Player player;
    public final AppDispatchers dispatchers;

    public PlayerController(AppDispatchers appDispatchers, Player player) {
        m_2.f(appDispatchers, "dispatchers");
        m_2.f(player, "player");
        this.dispatchers = appDispatchers;
        this.player = player;
        NativePlayerImpl impl = (NativePlayerImpl)player;
        this.stateFlow = impl.stateFlowReadOnly;
        this.eventFlow = impl.eventFlow;
    }

    /**
     * immediate is always false here, so sending the current gain again changes nothing. The
     * result is unit unless suspended.
     */
    public static Object setPlaybackGain(PlayerController playerController, int i, E9.e_2 continuation2) {
        ga.e_2 coroutineContext = ((SessionStateHolder) playerController.dispatchers).dispatcher;
        SetGainCoroutine setGainCoroutine = new SetGainCoroutine(playerController, i, false, null);
        Object invokeSuspend = o1.a_2.R(coroutineContext, setGainCoroutine, continuation2);
        return invokeSuspend != F9.a_2.COROUTINE_SUSPENDED ? L_2.a : invokeSuspend;
    }

    /**
     * Same as gain: immediate is false, so the current speed is not applied again.
     */
    public static Object setPlaybackSpeed(PlayerController playerController, float f, E9.e_2 continuation2) {
        ga.e_2 coroutineContext = ((SessionStateHolder) playerController.dispatchers).dispatcher;
        SetSpeedCoroutine setSpeedCoroutine = new SetSpeedCoroutine(playerController, f, false, null);
        Object invokeSuspend = o1.a_2.R(coroutineContext, setSpeedCoroutine, continuation2);
        return invokeSuspend != F9.a_2.COROUTINE_SUSPENDED ? L_2.a : invokeSuspend;
    }

    public final int getPosition() {
        return ((NativePlayerImpl)this.player).position;
    }

    public final int getDuration() {
        return ((AndroidNativePlayer)((NativePlayerImpl)this.player).nativePlayer).getPosition();
    }

    public final Object loadDuration(G9.c_2 continuationBase) {
        return o1.a_2.R(((SessionStateHolder) this.dispatchers).dispatcher, new PositionCoroutine(this, null), continuationBase);
    }



    public final z0_2 getStateFlow() {
        return this.stateFlow;
    }

    public final Record getRecord() {
        return ((NativePlayerImpl)this.player).currentRecord;
    }

    public final boolean isActive() {
        return ActivityLauncher.isReady(this.player);
    }

    /**
     * Playing means the current state object is a PlayingState. Paused, stopped and initial all
     * read as false.
     */
    public final boolean isPlaying() {
        Player player = this.player;
        m_2.f(player, "<this>");
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)player;
        return nativePlayerImpl.stateFlowReadOnly.a.getValue() instanceof PlayingState;
    }

    /**
     * A null record keeps the previous currentRecord. What actually happens depends on the current
     * state's onPlay.
     */
    public final void play(Record record) {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        if (record != null) {
            nativePlayerImpl.currentRecord = record;
        }
        ((PlaybackState)nativePlayerImpl.stateFlow.getValue()).onPlay();
    }

    public final Object playRecord(Record record, G9.c_2 continuationBase) {
        Object invokeSuspend = o1.a_2.R(((SessionStateHolder) this.dispatchers).dispatcher, new SetRecordCoroutine(this, record, null), continuationBase);
        if (invokeSuspend == F9.a_2.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return L_2.a;
    }

    public final void pause() {
        ((NativePlayerImpl) this.player).pause();
    }

    public final Object resume(G9.c_2 continuationBase) {
        Object invokeSuspend = o1.a_2.R(((SessionStateHolder) this.dispatchers).dispatcher, new PlayCoroutine(this, null), continuationBase);
        if (invokeSuspend == F9.a_2.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return L_2.a;
    }

    /**
     * The job is cancelled and defaults are restored synchronously, while native resources are
     * freed asynchronously. After this, setPlaybackGain(100) or a speed of 1.0 without immediate
     * is skipped as unchanged.
     */
    public final void release() {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        s0_2 coroutineJob = nativePlayerImpl.playbackJob;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
        InitialState initialState = new InitialState(nativePlayerImpl, nativePlayerImpl.logger);
        nativePlayerImpl.stateFlow.k(null, initialState);
        nativePlayerImpl.speed = 1.0f;
        nativePlayerImpl.repeatMode = RepeatMode.NO_REPEAT;
        nativePlayerImpl.gain = 100;
        nativePlayerImpl.currentRecord = null;
        ga.e_2 defaultDispatcher = ((SessionStateHolder) nativePlayerImpl.dispatchers).dispatcher;
        ReleasePlayerCoroutine releasePlayerCoroutine = new ReleasePlayerCoroutine(nativePlayerImpl, null);
        o1.a_2.A(nativePlayerImpl.scope, defaultDispatcher, null, releasePlayerCoroutine, 2);
    }

    /**
     * Negative positions are dropped. Other positions are handled by the current state's onSeek.
     */
    public final void seekTo(int i) {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        if (i >= 0) {
            ((PlaybackState) nativePlayerImpl.stateFlow.getValue()).onSeek(i);
        }
    }

    public final Object seekToPosition(int i, G9.c_2 continuationBase) {
        Object invokeSuspend = o1.a_2.R(((SessionStateHolder) this.dispatchers).dispatcher, new SeekCoroutine(this, i, null), continuationBase);
        if (invokeSuspend == F9.a_2.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return L_2.a;
    }

    /**
     * Only stores the record. Nothing is loaded or played.
     */
    public final void setRecord(Record record) {
        ((NativePlayerImpl)this.player).currentRecord = record;
    }
}

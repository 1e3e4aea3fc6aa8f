/*
 * Coroutine-facing front for a Player that must be a NativePlayerImpl, with dispatchers that must
 * be a SessionStateHolder. Each suspend method runs a small SuspendLambda through withContext on
 * that holder's dispatcher. That lambda then calls the matching plain method here or a
 * NativePlayerImpl method. The plain methods act at once on the calling thread: play and seekTo
 * hand the request to the current state object, pause and release work on the NativePlayerImpl,
 * and the getters read its fields.
 */
package app.timing2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.zenrolio.recorder.domain.entity.Record;

import extensions.ActivityLauncher;

import nativeplayer.AndroidNativePlayer;

import app.playback.RepeatMode;

import app.playback.state.InitialState;
import app.playback.state.PlaybackState;
import app.playback.state.PlayingState;

import kotlin.Unit;

public final class PlayerController {
    public final StateFlow stateFlow;
    public final SharedFlow eventFlow;
    public final Player player;
    public final AppDispatchers dispatchers;

    public PlayerController(AppDispatchers appDispatchers, Player player) {
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(player, "player");
        this.dispatchers = appDispatchers;
        this.player = player;
        // This cast makes construction throw ClassCastException for any other Player. Both flows
        // are read-only views shared with that player.
        NativePlayerImpl impl = (NativePlayerImpl)player;
        this.stateFlow = impl.stateFlowReadOnly;
        this.eventFlow = impl.eventFlow;
    }

    /**
     * Passes immediate as false, so an unchanged gain does nothing. The method returns the
     * suspension marker if withContext suspended, and Unit otherwise.
     */
    public static Object setPlaybackGain(PlayerController playerController, int i, kotlin.coroutines.Continuation continuation2) {
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = ((SessionStateHolder) playerController.dispatchers).dispatcher;
        SetGainCoroutine setGainCoroutine = new SetGainCoroutine(playerController, i, false, null);
        Object invokeSuspend = kotlinx.coroutines.BuildersKt.withContext(coroutineContext, setGainCoroutine, continuation2);
        return invokeSuspend != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invokeSuspend;
    }

    /**
     * Same shape as setPlaybackGain, with immediate false, so an unchanged speed is skipped.
     */
    public static Object setPlaybackSpeed(PlayerController playerController, float f, kotlin.coroutines.Continuation continuation2) {
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = ((SessionStateHolder) playerController.dispatchers).dispatcher;
        SetSpeedCoroutine setSpeedCoroutine = new SetSpeedCoroutine(playerController, f, false, null);
        Object invokeSuspend = kotlinx.coroutines.BuildersKt.withContext(coroutineContext, setSpeedCoroutine, continuation2);
        return invokeSuspend != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invokeSuspend;
    }

    public final int getPosition() {
        return ((AndroidNativePlayer)((NativePlayerImpl)this.player).nativePlayer).getPosition();
    }

    public final int getDuration() {
        return ((AndroidNativePlayer)((NativePlayerImpl)this.player).nativePlayer).getDuration();
    }

    /**
     * Unlike the other suspend methods, this returns the withContext result directly, so the
     * caller gets the boxed duration from PositionCoroutine.
     */
    public final Object loadDuration(kotlin.coroutines.Continuation continuationBase) {
        return kotlinx.coroutines.BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new PositionCoroutine(this, null), continuationBase);
    }



    public final StateFlow getStateFlow() {
        return this.stateFlow;
    }

    public final Record getRecord() {
        return ((NativePlayerImpl)this.player).currentRecord;
    }

    public final boolean isActive() {
        return ActivityLauncher.isReady(this.player);
    }

    /**
     * Answers from the published state rather than from MediaPlayer.isPlaying, so it is true
     * exactly while a PlayingState is the current value.
     */
    public final boolean isPlaying() {
        Player player = this.player;
        Intrinsics.checkNotNullParameter(player, "<this>");
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)player;
        return nativePlayerImpl.stateFlowReadOnly.getValue() instanceof PlayingState;
    }

    /**
     * A null record keeps the current one. What onPlay does depends on the class of the current
     * state.
     */
    public final void play(Record record) {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        if (record != null) {
            nativePlayerImpl.currentRecord = record;
        }
        ((PlaybackState)nativePlayerImpl.stateFlow.getValue()).onPlay();
    }

    public final Object playRecord(Record record, kotlin.coroutines.Continuation continuationBase) {
        Object invokeSuspend = kotlinx.coroutines.BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new SetRecordCoroutine(this, record, null), continuationBase);
        if (invokeSuspend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs at once on the caller's thread without switching dispatcher.
     */
    public final void pause() {
        ((NativePlayerImpl) this.player).pause();
    }

    /**
     * Runs PlayCoroutine on the session dispatcher, and that coroutine's body calls this
     * controller's pause.
     */
    public final Object resume(kotlin.coroutines.Continuation continuationBase) {
        Object invokeSuspend = kotlinx.coroutines.BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new PlayCoroutine(this, null), continuationBase);
        if (invokeSuspend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stops the emitter, then synchronously publishes InitialState and resets speed, repeat mode,
     * gain and record. Only after that are the MediaPlayer and enhancer freed in the background.
     * The passed dispatcher replaces the scope's single-thread dispatcher for that job, while the
     * scope's SupervisorJob stays its parent.
     */
    public final void release() {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        Job coroutineJob = nativePlayerImpl.playbackJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        InitialState initialState = new InitialState(nativePlayerImpl, nativePlayerImpl.logger);
        nativePlayerImpl.stateFlow.setValue(initialState);
        nativePlayerImpl.speed = 1.0f;
        nativePlayerImpl.repeatMode = RepeatMode.NO_REPEAT;
        nativePlayerImpl.gain = 100;
        nativePlayerImpl.currentRecord = null;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = ((SessionStateHolder) nativePlayerImpl.dispatchers).dispatcher;
        ReleasePlayerCoroutine releasePlayerCoroutine = new ReleasePlayerCoroutine(nativePlayerImpl, null);
        nativePlayerImpl.releaseJob = kotlinx.coroutines.BuildersKt.launch(nativePlayerImpl.scope, defaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, releasePlayerCoroutine);
    }

    /**
     * Negative positions are dropped here. Other positions go to the current state's onSeek.
     */
    public final void seekTo(int i) {
        NativePlayerImpl nativePlayerImpl = (NativePlayerImpl) this.player;
        if (i >= 0) {
            ((PlaybackState) nativePlayerImpl.stateFlow.getValue()).onSeek(i);
        }
    }

    public final Object seekToPosition(int i, kotlin.coroutines.Continuation continuationBase) {
        Object invokeSuspend = kotlinx.coroutines.BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new SeekCoroutine(this, i, null), continuationBase);
        if (invokeSuspend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only stores the record, so playback begins only on a later play.
     */
    public final void setRecord(Record record) {
        ((NativePlayerImpl)this.player).currentRecord = record;
    }
}

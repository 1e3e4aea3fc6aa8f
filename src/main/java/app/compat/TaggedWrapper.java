/*
 * Routes recorder callbacks, ad callbacks, player control, screen sizing, keyboard hiding and
 * waveform updates to whatever object sits in value. The methods share no state beyond value and
 * work directly on that target's fields. start and handleErrorState work as a pair: start launches
 * the RepeatingEmitter job and stores it in playbackJob, and handleErrorState cancels that job and
 * frees the player's resources on an illegal-state error. The ad callbacks forward to the wrapped
 * listener first and then act on UnwantedStartActivityDetector.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import app.audio.recording.AudioRecordingCallback;
import app.amplitudes.RecordingWaveformLoader;
import app.playback.PlayerError;
import app.playback.RepeatMode;
import app.playback.state.PlaybackState;
import app.playback.state.PlayingEvent;
import app.playback.state.PlayingState;
import app.playback.state.ReleasedState;
import app.recorder.model.AmplitudesModel;
import app.timing2.NativePlayerImpl;
import app.timing2.RepeatingEmitter;
import ads.banner.BannerAdListener;
import audio.decoder.MediaCodecAudioDecoder;
import nativeplayer.AndroidNativePlayer;
import recording.ParcelRecorder;
import recording.RecorderBase;
import recording.events.RecordingError;
import recording.events.RecordingStarted;
import recording.events.UnknownCause;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One wrapper type serves several roles. The role depends on which constructor or factory built it,
 * and the object held in value must match that role. Each method casts value to the type it
 * expects, so a call meant for another role throws ClassCastException. The library roles R8
 * merged into this class (ContentInfoCompat, AppCompatTextView, menu and billing helpers) are
 * taken from the libraries themselves.
 */
public class TaggedWrapper implements AudioRecordingCallback, OnAdShowListener, BannerAdListener {
    /**
     * Role tag fixed at construction. ofContext passes 21.
     */
    public final int type;
    /**
     * Not final, so ofContext can build the wrapper first and then attach the target.
     */
    public Object value;

    
    /**
     * The value must be a Context because getScreenSizeCategory casts it to one.
     */
    public static TaggedWrapper ofContext(final Context value) {
        final TaggedWrapper taggedWrapper = new TaggedWrapper(21);
        taggedWrapper.value = value;
        return taggedWrapper;
    }

    
    /**
     * Requires value to be a NativePlayerImpl whose nativePlayer is an AndroidNativePlayer. The
     * method publishes a START PlayingState, then reapplies speed, looping and gain to the engine,
     * and only then launches the emitter. The emitter therefore starts after the new state and
     * settings are in place.
     */
    public void start() {
        final NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)this.value;
        final AndroidNativePlayer engine = (AndroidNativePlayer)nativePlayerImpl.nativePlayer;
        nativePlayerImpl.position = engine.getDuration();
        final PlayingState playingState = new PlayingState(nativePlayerImpl, PlayingEvent.START);
        nativePlayerImpl.stateFlow.setValue(playingState);
        nativePlayerImpl.setPlaybackSpeed(nativePlayerImpl.speed, true);
        final RepeatMode repeatMode = nativePlayerImpl.repeatMode;
        // Throws at once if the stored repeat mode is null, before any looping is configured.
        Intrinsics.checkNotNullParameter(repeatMode, "repeat");
        nativePlayerImpl.repeatMode = repeatMode;
        // Looping is set only while the player holds a MediaPlayer. It is on only for
        // REPEAT_THIS_AUDIO, and any other mode turns it off.
        if (engine.mediaPlayer != null) {
            final boolean looping = repeatMode == RepeatMode.REPEAT_THIS_AUDIO;
            final MediaPlayer mediaPlayer = engine.mediaPlayer;
            if (mediaPlayer == null) {
                // A null player here ends in an exception; Intrinsics.throwUninitializedPropertyAccessException is called first with the field
                // name.
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            mediaPlayer.setLooping(looping);
        }
        // Gain is reapplied after looping and before the emitter job starts.
        nativePlayerImpl.setPlaybackGain(nativePlayerImpl.gain, true);
        final RepeatingEmitter repeatingEmitter = new RepeatingEmitter(nativePlayerImpl);
        // The job is kept in playbackJob so handleErrorState can cancel it. DEFAULT start
        // schedules it immediately, and EmptyCoroutineContext adds nothing to the scope's own
        // context.
        nativePlayerImpl.playbackJob = BuildersKt.launch(nativePlayerImpl.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> repeatingEmitter.run(continuation));
    }

    
    @Override
    public void onData(final int size, final byte[] byteArray) {
        // Only checks for null, which throws on a null array. The recorded bytes and size are
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
    }

    
    @Override
    public void onError(final String message) {
        // The error message is not used. Any decoder is released, and the field is cleared so
        // nothing later touches a released instance. Then a RecordingError with UnknownCause is
        // emitted, and tryEmit's result is not checked.
        final RecorderBase recorderBase = (ParcelRecorder)this.value;
        final MediaCodecAudioDecoder recorder = recorderBase.recorder;
        if (recorder != null) {
            recorder.release();
        }
        recorderBase.recorder = null;
        recorderBase.events.tryEmit(new RecordingError(UnknownCause.INSTANCE));
    }

    
    @Override
    public void onStart() {
        final RecorderBase recorderBase = (ParcelRecorder)this.value;
        // activeRecorder is cleared before RecordingStarted goes out, so listeners reacting to the
        // event already see it as null.
        recorderBase.activeRecorder = null;
        recorderBase.events.tryEmit(RecordingStarted.INSTANCE);
    }

    
    public TaggedWrapper(final int type) {
        this.type = type;
    }

    
    public TaggedWrapper(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }

    
    /**
     * The wrapped listener runs first, then the detector's disabled flag is reset to false.
     */
    @Override
    public void onDismiss(final AdInfo adInfo) {
        ((OnAdShowListener)this.value).onDismiss(adInfo);
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }

    
    @Override
    public void onDisplay(final AdInfo adInfo) {
        ((OnAdShowListener)this.value).onDisplay(adInfo);
    }

    
    @Override
    public void onError(final String message, final AdInfo adInfo) {
        ((OnAdShowListener)this.value).onError(message, adInfo);
        // As in onDismiss, the flag is reset after the delegate has handled the error.
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }

    
    /**
     * Sets seekingFlow to false with a compare-and-set loop. If another thread changes the value
     * between the read and compareAndSet, the loop reads again and retries. The getClass call
     * throws if the current value is null, so a null flag is never overwritten.
     */
    public void resetFlag() {
        final MutableStateFlow seekingFlow = ((NativePlayerImpl)this.value).seekingFlow;
        Object current;
        do {
            final Object state = seekingFlow.getValue();
            current = state;
            ((Boolean)state).getClass();
        } while (!seekingFlow.compareAndSet(current, Boolean.FALSE));
    }

    
    /**
     * Buckets by dp sizes from the configuration. For example, width 800 or smallest width 700
     * gives 5; width 540 gives 4; width 411 gives 3; width 320, or an undefined width of 0, gives
     * 2. The checks run from largest to smallest, and the first match wins.
     */
    public int getScreenSizeCategory() {
        final Configuration configuration = ((Context)this.value).getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 || ((screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960))) {
            return 5;
        }
        if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480) || (screenWidthDp > 480 && screenHeightDp > 640)) {
            return 4;
        }
        if (screenWidthDp >= 360) {
            return 3;
        }
        return 2;
    }

    
    public void handleErrorState(final PlayerError error) {
        final NativePlayerImpl nativePlayerImpl = (NativePlayerImpl)this.value;
        // The error is always sent on commandFlow, including when the player is already released.
        nativePlayerImpl.commandFlow.tryEmit(error);
        final MutableStateFlow stateFlow = nativePlayerImpl.stateFlow;
        // Teardown runs only for ILLEGAL_STATE_ERROR and only when the player is not already in
        // ReleasedState, so a second illegal-state error does not release the same resources
        // twice.
        if (!(((PlaybackState)stateFlow.getValue()) instanceof ReleasedState) && error == PlayerError.ILLEGAL_STATE_ERROR) {
            final Job playbackJob = nativePlayerImpl.playbackJob;
            if (playbackJob != null) {
                // The job is cancelled before the MediaPlayer is released, so the emitter started
                // in start is asked to stop before the player goes away.
                playbackJob.cancel(null);
            }
            final AndroidNativePlayer engine = (AndroidNativePlayer)nativePlayerImpl.nativePlayer;
            final MediaPlayer mediaPlayer = engine.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            final AudioEffect audioEffect = engine.loudnessEnhancer;
            if (audioEffect != null) {
                audioEffect.release();
            }
            engine.loudnessEnhancer = null;
            // Publishing ReleasedState last is what makes the check above skip any later teardown.
            stateFlow.setValue(new ReleasedState(nativePlayerImpl, nativePlayerImpl.logger));
        }
    }

    
    /**
     * A null value makes this a no-op. Otherwise the view's window token identifies which window's
     * soft keyboard the input method manager hides, with flags 0.
     */
    public void hideKeyboard() {
        final View view = (View)this.value;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    
    /**
     * Overwrites amplitudes from index start with the list's elements and stops at the end of the
     * existing list, so it never grows. Then it sends an AmplitudesModel with the changed range
     * clamped to the last index. Example: size 10, start 8 and four elements set indices 8 and 9
     * only; from = 8, to = 11 clamped to 9. An empty list gives to = start - 1.
     */
    public void replaceRange(final int start, final List list) {
        final RecordingWaveformLoader recordingWaveformLoader = (RecordingWaveformLoader)this.value;
        final ArrayList amplitudes = recordingWaveformLoader.amplitudes;
        final Iterator iterator = list.iterator();
        int offset = 0;
        while (iterator.hasNext()) {
            final int nextOffset = offset + 1;
            final Object next = iterator.next();
            final int index = start + offset;
            if (index >= amplitudes.size()) {
                break;
            }
            amplitudes.set(index, next);
            offset = nextOffset;
        }
        final int lastIndex = recordingWaveformLoader.amplitudes.size() - 1;
        final int from = start > lastIndex ? lastIndex : start;
        final int to = list.size() + start - 1;
        final AmplitudesModel amplitudesModel = new AmplitudesModel(recordingWaveformLoader.amplitudes, from, to <= lastIndex ? to : lastIndex);
        // offer does not suspend, and its result is not checked.
        recordingWaveformLoader.channel.offer(amplitudesModel);
    }
}

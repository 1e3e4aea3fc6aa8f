/*
 * Body that PlayerController.release launches in the background to free the native player's
 * MediaPlayer and LoudnessEnhancer. It returns Unit without suspending.
 */
package app.timing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;

import nativeplayer.AndroidNativePlayer;

import kotlin.Unit;

public final class ReleasePlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativePlayerImpl player;

    public  ReleasePlayerCoroutine(NativePlayerImpl nativePlayerImpl, Continuation continuation2) {
        super(2, continuation2);
        this.player = nativePlayerImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReleasePlayerCoroutine(this.player, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.player.nativePlayer;
        MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
        // Each release call is skipped when its reference is null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        AudioEffect loudnessEnhancer = androidNativePlayer.loudnessEnhancer;
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        // Only the enhancer reference is cleared, so later gain changes skip the enhancer branch
        // in setPlaybackGain. The mediaPlayer field is left as it is.
        androidNativePlayer.loudnessEnhancer = null;
        return Unit.INSTANCE;
    }
}

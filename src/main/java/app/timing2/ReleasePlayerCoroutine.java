package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;

import nativeplayer.AndroidNativePlayer;

import z9.L_2;

/**
 * Coroutine body that frees the native MediaPlayer and LoudnessEnhancer of a NativePlayerImpl,
 * whose nativePlayer must be an AndroidNativePlayer.
 */
public final class ReleasePlayerCoroutine extends j_2 implements p_2 {
    public final NativePlayerImpl player;

    public  ReleasePlayerCoroutine(NativePlayerImpl nativePlayerImpl, e_2 continuation2) {
        super(2, continuation2);
        this.player = nativePlayerImpl;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        return new ReleasePlayerCoroutine(this.player, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerCoroutine) create(obj, (e_2) obj2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0.b_2.Z(obj);
        AndroidNativePlayer androidNativePlayer = (AndroidNativePlayer) this.player.nativePlayer;
        MediaPlayer mediaPlayer = androidNativePlayer.mediaPlayer;
        // Each resource is released only if present. Only loudnessEnhancer is nulled afterwards,
        // so setPlaybackGain skips its enhancer work from then on.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        AudioEffect loudnessEnhancer = androidNativePlayer.loudnessEnhancer;
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        androidNativePlayer.loudnessEnhancer = null;
        return L_2.a;
    }
}

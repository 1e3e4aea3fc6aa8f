package app.audio;

import android.net.Uri;

import audio.recorder.AudioQualityParams;

import kotlin.jvm.functions.Function1;

/**
 * Sample rate and bitrate of the audio behind a uri.
 */
public interface AudioQualityProvider {
   AudioQualityParams getAudioQualityParams(Uri uri, boolean tryMetadata, Function1 isValid);
}

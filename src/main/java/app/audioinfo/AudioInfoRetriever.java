package app.audioinfo;

import android.net.Uri;

import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;

/**
 * Reads the format details of the audio at a uri; null when they can't be read.
 */
public interface AudioInfoRetriever {
    AudioInfo retrieveAudioInfo(Uri uri, AudioFormat audioFormat);
}

package app.storage.files;

import app.audio.AudioDurationProvider;

/**
 * DurationSource backed by the given AudioDurationProvider.
 */
public final class AudioDurationSource implements DurationSource {
    public final AudioDurationProvider audioDurationProvider;

    public AudioDurationSource(AudioDurationProvider audioDurationProvider) {
        this.audioDurationProvider = audioDurationProvider;
    }
}

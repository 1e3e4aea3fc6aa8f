/*
 * Keeps the given duration provider in a public final field that callers read directly.
 */
package app.storage.files;

import app.audio.AudioDurationProvider;

/**
 * AudioFactory backed by the given AudioDurationProvider.
 */
public final class AudioDurationSource implements AudioFactory {
    public final AudioDurationProvider audioDurationProvider;

    public AudioDurationSource(AudioDurationProvider audioDurationProvider) {
        this.audioDurationProvider = audioDurationProvider;
    }
}

package playback;

/**
 * Type of the sound part of the ads services (DefaultSoundCallback); it declares no methods.
 */
public interface SoundCallback {
}

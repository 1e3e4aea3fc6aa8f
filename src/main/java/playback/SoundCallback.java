package playback;

import adconfig.AppOpenStaticAdProvider;

/**
 * Type of the sound part of the ads services (DefaultSoundCallback); it declares no methods.
 */
public interface SoundCallback extends AppOpenStaticAdProvider {
}

package app.lazy;

/**
 * The app that opened the rerecord (edit) screen; EditScreenConfig parcels it by name.
 */
public enum CallerApp {
    AUDIO_EDITOR,
    SOUND_RECORDER
}

package app.fileops;

/**
 * Imports a picked audio file into the app's storage (AudioImporter); the import actions of
 * app.importaudio run against it.
 */
public interface MakeNewAudioName {
}

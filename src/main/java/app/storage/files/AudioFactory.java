package app.storage.files;

/**
 * Where a RecordFactory takes the duration of an audio file from (AudioDurationSource).
 */
public interface AudioFactory {
}

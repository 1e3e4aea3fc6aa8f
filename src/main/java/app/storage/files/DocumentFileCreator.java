package app.storage.files;

/**
 * Wraps files, SAF tree uris and any other uri as documents of the app's storage
 * (DocumentFileFactory).
 */
public interface DocumentFileCreator {
}

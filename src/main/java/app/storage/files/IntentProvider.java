package app.storage.files;

/**
 * Builds an intent that opens an outside screen (the app's store page or settings).
 */
public interface IntentProvider {
}

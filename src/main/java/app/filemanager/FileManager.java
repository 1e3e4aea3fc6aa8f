package app.filemanager;

/**
 * Builds the intents that open a folder in a file manager; the details dialog's click listener
 * builds them inline, so this holds no state of its own.
 */
public final class FileManager {
}

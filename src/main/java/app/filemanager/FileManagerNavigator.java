package app.filemanager;

/**
 * Injected into the audio details dialog; opens the file's folder through its file manager.
 */
public final class FileManagerNavigator {
    public final FileManager fileManager = new FileManager();
}

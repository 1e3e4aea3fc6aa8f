package app.audio.handlers;

/**
 * Settings: the file location preference was clicked; the screen shows the save folder path.
 */
public final class FileLocationCommand implements Item {
    public static final FileLocationCommand INSTANCE = new FileLocationCommand();
}

package app.settings2;

/**
 * Where recordings and edit files are kept (implemented by app.settings4.StoragePathSettings).
 */
public interface FileLocationPreferences {
    /** The folder recordings are saved to, ending with a separator. */
    String getDirPath();
}

package app.settings2;

/**
 * Recording preferences: quality, format, noise suppression (implemented by app.settings4.RecorderPreferences).
 */
public interface RecordPreferences {
}

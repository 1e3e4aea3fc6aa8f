package app.settings2;

/**
 * App-wide preferences: theme, installed version, pause during calls (implemented by AppPreferences).
 */
public interface CommonPreferences {
}

package app.settings3;

/**
 * A theme the user can pick in settings; ThemeMode holds the three choices.
 */
public interface ThemeOption {
}

/*
 * Turns a minimum level into four enable flags, each true when the level's value is at or below
 * that flag's rank; Warn (2) enables only warn and error.
 */
package app.logging;

public final class LogSettings implements LogConfig {
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    public LogSettings(String tag, LogLevel level) {
        int i = level.value;
        debugEnabled = (i <= 0);
        infoEnabled = (i <= 1);
        warnEnabled = (i <= 2);
        errorEnabled = (i <= 3);
    }
}

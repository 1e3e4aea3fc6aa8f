/*
 * Log severities, whose numeric values settings compare against.
 */
package app.logging;

public enum LogLevel {

    Debug(0),
    Info(1),
    Warn(2),
    Error(3),
    Fatal(4);

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}

package app.diagnostics;

/**
 * Crash-report settings handed to the lifecycle logger and the Crashlytics keys; the keys read
 * nothing from it yet.
 */
public final class CrashlyticsConfig {
}

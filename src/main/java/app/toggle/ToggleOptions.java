package app.toggle;

/**
 * The paywall's toggle options, built lazily next to ToggleState (DefaultValueFactory kind 14).
 * It holds no state of its own yet.
 */
public final class ToggleOptions {
    public ToggleOptions() {
    }
}

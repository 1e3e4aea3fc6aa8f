package app.di;

/**
 * Fragment-scope factory handed to the studio list for its storage permission requests. It takes
 * nothing from the component that builds it.
 */
public final class ActivityScopeFactory {
}

package app.di;

/**
 * Members injector of the application class. AudioEditorAppBase fills the app's fields itself from
 * the component, so this declares nothing.
 */
public interface AppInjector {
}

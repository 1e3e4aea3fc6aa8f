package app.audio.studio;

/**
 * Builds the view model of each My studio row from the fragment's DI scope (app.di.ScopeProvider).
 */
public interface AudioItemViewModelFactory {
}

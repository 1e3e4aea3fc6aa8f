package savedaudio.ui;

/**
 * Builds the view model of each saved audio row of the finish screen (ScopeProvider2, from the
 * fragment's DI scope).
 */
public interface SavedAudioItemViewModelFactory {
}

package app.state;

/**
 * What a screen shows while it loads its content: Loading, Loaded, Empty or Failure
 * (app.ui.state).
 */
public interface UiState {
}

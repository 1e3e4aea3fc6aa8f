package app.state;

/**
 * What a screen shows while it loads its content: Loading, Loaded, Empty or Failure
 * (app.ui.state). The view model sends them as commands (send), which the screen takes in
 * handleAction.
 */
public interface UiState extends uistate.UiState, uistate.ButtonState {
}

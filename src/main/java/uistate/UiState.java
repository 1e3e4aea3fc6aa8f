package uistate;

/**
 * A one-off command a view model sends to its screen (show a dialog, close, report a result).
 */
public interface UiState {
}

package uistate;

/**
 * A command a view model sends to its screen's handleAction.
 */
public interface ButtonState {
}

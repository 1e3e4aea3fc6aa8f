package app.dialog;

/**
 * What happened to an interaction dialog, as published on app.state.SharedState.flow: a button
 * click (ButtonClickEvent) or a dismissal (DismissEvent).
 */
public interface DialogEvent {
}

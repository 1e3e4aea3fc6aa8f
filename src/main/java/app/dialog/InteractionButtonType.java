package app.dialog;

/**
 * Which interaction-dialog button was clicked; NONE when the click came from another view.
 */
public enum InteractionButtonType {
    PRIMARY,
    SECONDARY,
    NONE
}

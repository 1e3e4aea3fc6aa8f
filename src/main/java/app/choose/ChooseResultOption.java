package app.choose;

/**
 * What the chooser does with the picked audio: open the edit function's screen with it, or return
 * it to the screen that opened the chooser.
 */
public enum ChooseResultOption {
    PROCESS_SELECTED_AUDIO,
    RETURN_RESULT
}

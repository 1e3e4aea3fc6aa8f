package app.choose;

/**
 * Closes the progress dialog ChooseAudioFragment shows under TAG_PROGRESS_DIALOG, if one is
 * attached.
 */
public final class DismissProgressDialog implements ChooseAudioEvent {
    public static final DismissProgressDialog instance = new DismissProgressDialog();
}

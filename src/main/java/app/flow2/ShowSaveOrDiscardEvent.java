package app.flow2;

/**
 * Asks the trim screen's dialog controller to show the save-or-discard dialog.
 */
public final class ShowSaveOrDiscardEvent implements TrimViewEvent {
    public static final ShowSaveOrDiscardEvent INSTANCE = new ShowSaveOrDiscardEvent();

    @Override
    public String toString() {
        return "ShowSaveOrDiscard";
    }
}

package app.flow2;

/**
 * Asks the trim screen's dialog controller to show the trim confirmation dialog.
 */
public final class ShowTrimConfirmationEvent implements TrimViewEvent {
    public static final ShowTrimConfirmationEvent INSTANCE = new ShowTrimConfirmationEvent();

    @Override
    public String toString() {
        return "ShowTrimConfirmation";
    }
}

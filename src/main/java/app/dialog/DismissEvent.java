package app.dialog;

/**
 * The interaction dialog was dismissed. One shared instance, since it carries no data.
 */
public final class DismissEvent implements DialogEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    public final String toString() {
        return "Dismiss";
    }
}

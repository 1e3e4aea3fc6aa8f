/*
 * Field-less singleton event; any two instances compare equal, and the fixed hash keeps equal
 * instances in the same hash bucket.
 */
package app.flow2;

public final class ShowDeleteMiddleConfirmationEvent implements TrimViewEvent {
    public static final ShowDeleteMiddleConfirmationEvent INSTANCE = new ShowDeleteMiddleConfirmationEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDeleteMiddleConfirmationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is constant, so it agrees with equals for every instance.
        return -1303360219;
    }

    @Override
    public String toString() {
        return "ShowDeleteMiddleConfirmation";
    }
}

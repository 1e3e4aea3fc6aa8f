package app.nativead;

/**
 * The edit screen was left without a result.
 */
public final class EditCancelled implements PlaybackController {
    public static final EditCancelled INSTANCE = new EditCancelled();

    private EditCancelled() {
    }

    @Override
    public String toString() {
        return "EditCancelled";
    }
}

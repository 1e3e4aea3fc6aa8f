package app.nativead;

/**
 * The trim screen was left without a result.
 */
public final class TrimCancelled implements PlaybackController {
    public static final TrimCancelled INSTANCE = new TrimCancelled();

    private TrimCancelled() {
    }

    @Override
    public String toString() {
        return "TrimCancelled";
    }
}

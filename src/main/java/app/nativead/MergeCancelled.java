package app.nativead;

/**
 * The merge screen was left without a result.
 */
public final class MergeCancelled implements PlaybackController {
    public static final MergeCancelled INSTANCE = new MergeCancelled();

    private MergeCancelled() {
    }

    @Override
    public String toString() {
        return "MergeCancelled";
    }
}

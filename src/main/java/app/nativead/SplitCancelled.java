package app.nativead;

/**
 * The split screen was left without a result.
 */
public final class SplitCancelled implements PlaybackController {
    public static final SplitCancelled INSTANCE = new SplitCancelled();

    private SplitCancelled() {
    }

    @Override
    public String toString() {
        return "SplitCancelled";
    }
}

package app.nativead;

/**
 * The speed screen was left without a result.
 */
public final class SpeedCancelled implements PlaybackController {
    public static final SpeedCancelled INSTANCE = new SpeedCancelled();

    private SpeedCancelled() {
    }

    @Override
    public String toString() {
        return "SpeedCancelled";
    }
}

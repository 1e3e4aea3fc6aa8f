package app.nativead;

/**
 * The volume screen was left without a result.
 */
public final class VolumeCancelled implements PlaybackController {
    public static final VolumeCancelled INSTANCE = new VolumeCancelled();

    private VolumeCancelled() {
    }

    @Override
    public String toString() {
        return "VolumeCancelled";
    }
}

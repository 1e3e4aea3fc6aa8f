package helpers;

/**
 * Arithmetic shared by the animated views (an outlined helper of theirs).
 */
public final class FlowHelper {
    private FlowHelper() {
    }

    /**
     * Linear blend from start (fraction 0) to end (fraction 1), written the way the callers pass
     * it: (end - start) * fraction + base, where base is start.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}

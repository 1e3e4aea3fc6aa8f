package effects;

/**
 * The click haptic effect. The vibrators are handed this class and play it as a predefined click
 * or a short one-shot, depending on what the device supports.
 */
public final class ClickHapticEffect {
    private ClickHapticEffect() {
    }
}

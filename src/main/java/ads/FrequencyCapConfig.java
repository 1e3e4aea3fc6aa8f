/*
 * Holds a fixed frequency cap in seconds for each configuration; the no-argument constructor falls
 * back to 60 through the default-argument mask.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FrequencyCapConfig {
    public static final FreqCapCompanion Companion = new FreqCapCompanion((DefaultConstructorMarker) null);
    public static final int DEFAULT_FREQ_CAP_SECONDS = 60;
    private final int frequencyCapSeconds;

    // Bit 0 of the mask selects the default frequency cap.
    public FrequencyCapConfig(int frequencyCapSeconds, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? 60 : frequencyCapSeconds);
    }

    public final int getFrequencyCapSeconds() {
        return this.frequencyCapSeconds;
    }

    public FrequencyCapConfig(int frequencyCapSeconds) {
        this.frequencyCapSeconds = frequencyCapSeconds;
    }

    /**
     * Passes mask 1, so the 0 is ignored and frequencyCapSeconds becomes 60.
     */
    public FrequencyCapConfig() {
        this(0, 1, null);
    }
}

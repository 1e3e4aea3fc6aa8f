package audio.recorder;

/**
 * Rewind step of the seek buttons, chosen by the audio's length (QualityTierProvider).
 */
public enum TrimTime {
    SMALL(1000),
    MEDIUM(5000),
    BIG(10000);

    public final int millis;
    public final int amount;

    TrimTime(int millis) {
        this.millis = millis;
        this.amount = millis;
    }
}

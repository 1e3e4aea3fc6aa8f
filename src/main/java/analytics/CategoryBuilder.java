package analytics;

/**
 * Time ranges for how long an ad took to load or stayed on screen.
 */
public enum CategoryBuilder implements TimeRange {
    UP_TO_500MS(500L, "0-0.5s"),
    UP_TO_1S(1000L, "0.5-1s"),
    UP_TO_2S(2000L, "1-2s"),
    UP_TO_3S(3000L, "2-3s"),
    UP_TO_5S(5000L, "3-5s"),
    UP_TO_10S(10000L, "5-10s"),
    MORE(Long.MAX_VALUE, "10s+");

    private final long maxMillis;
    private final String label;

    CategoryBuilder(long maxMillis, String label) {
        this.maxMillis = maxMillis;
        this.label = label;
    }

    @Override
    public long getMaxMillis() {
        return maxMillis;
    }

    @Override
    public String getLabel() {
        return label;
    }
}

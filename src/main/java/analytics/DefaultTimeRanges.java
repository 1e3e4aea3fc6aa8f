package analytics;

/**
 * The usual buckets for how long something took or how long a screen was open.
 */
public enum DefaultTimeRanges implements TimeRange {
    UP_TO_1S(1000L, "0-1s"),
    UP_TO_3S(3000L, "1-3s"),
    UP_TO_5S(5000L, "3-5s"),
    UP_TO_10S(10000L, "5-10s"),
    UP_TO_30S(30000L, "10-30s"),
    UP_TO_1M(60000L, "30s-1m"),
    UP_TO_3M(180000L, "1-3m"),
    UP_TO_10M(600000L, "3-10m"),
    MORE(Long.MAX_VALUE, "10m+");

    private final long maxMillis;
    private final String label;

    DefaultTimeRanges(long maxMillis, String label) {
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

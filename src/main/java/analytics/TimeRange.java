package analytics;

/**
 * One bucket of a set of time ranges (an enum): durations up to maxMillis fall into it, and the
 * label is what analytics receive.
 */
public interface TimeRange {
    long getMaxMillis();

    String getLabel();
}

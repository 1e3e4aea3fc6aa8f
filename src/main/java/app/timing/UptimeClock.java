/*
 * Milliseconds from System.nanoTime, truncated; only the difference between two readings is
 * meaningful.
 */
package app.timing;

public final class UptimeClock {
    public static final long uptimeMillis() {
        return System.nanoTime() / 1000 / 1000;
    }
}

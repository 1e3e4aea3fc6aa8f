/*
 * Holds one mutable long timestamp that starts at -1 until a caller sets it.
 */
package app.confetti;

public final class TimestampHolder
{
    public long timestamp;
    
    public TimestampHolder() {
        this.timestamp = -1L;
    }
}

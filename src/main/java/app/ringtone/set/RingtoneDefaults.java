/*
 * Holds a single int constant, DEFAULT_TYPE, set to zero.
 */
package app.ringtone.set;

public final class RingtoneDefaults {
    public static final int DEFAULT_TYPE = 0;
}

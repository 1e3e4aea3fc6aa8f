/*
 * Holds a single int constant, DEFAULT_FLAGS, set to zero.
 */
package app.ringtone.set;

public final class NotificationDefaults {
    public static final int DEFAULT_FLAGS = 0;
}

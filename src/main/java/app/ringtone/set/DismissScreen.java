/*
 * Declares a stateless RingtoneScreenEvent singleton, with equality by identity with INSTANCE.
 */
package app.ringtone.set;

public final class DismissScreen implements RingtoneScreenEvent {
    public static final DismissScreen INSTANCE = new DismissScreen();
}

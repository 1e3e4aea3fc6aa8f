package app.ringtone.set;

/**
 * Stateless singleton event, so comparing by identity is sufficient.
 */
public final class ShowRingtoneHelp implements RingtoneScreenEvent {
    public static final ShowRingtoneHelp INSTANCE = new ShowRingtoneHelp();
}

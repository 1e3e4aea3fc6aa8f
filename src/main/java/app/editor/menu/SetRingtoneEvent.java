package app.editor.menu;

/**
 * Opens the set-as-ringtone screen (the Ringtone function).
 */
public final class SetRingtoneEvent implements FunctionAction {
   public static final SetRingtoneEvent INSTANCE = new SetRingtoneEvent();

   private SetRingtoneEvent() {
   }

   @Override
   public final String toString() {
      return "SetRingtoneEvent";
   }
}

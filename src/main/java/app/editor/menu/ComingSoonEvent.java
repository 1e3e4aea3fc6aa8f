package app.editor.menu;

/**
 * Shows the "coming soon" dialog for a function that is not implemented yet.
 */
public final class ComingSoonEvent implements FunctionAction {
   public static final ComingSoonEvent INSTANCE = new ComingSoonEvent();

   private ComingSoonEvent() {
   }

   @Override
   public final String toString() {
      return "ComingSoonEvent";
   }
}

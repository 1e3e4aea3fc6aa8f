/*
 * Three shared instances stand for the dark, light and system-default theme choices.
 */
package app.settings3;

public final class ThemeMode implements ThemeOption {
   public static final ThemeMode DARK = new ThemeMode(0);
   public static final ThemeMode LIGHT = new ThemeMode(1);
   public static final ThemeMode SYSTEM_DEFAULT = new ThemeMode(2);
   public final int type;

   public ThemeMode(int type) {
      this.type = type;
   }

   @Override
   public final String toString() {
      // Types 0 and 1 give the dark and light keys; any other value, not only 2, gives the
      // system-default key.
      switch (type) {
         case 0:
            return "theme_dark";
         case 1:
            return "theme_light";
         default:
            return "theme_system_default";
      }
   }
}

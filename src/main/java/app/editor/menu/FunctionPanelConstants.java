/*
 * Holds a single int constant, setRingtone, with the value zero.
 */
package app.editor.menu;

public final class FunctionPanelConstants {
   public static final int setRingtone = 0;
}

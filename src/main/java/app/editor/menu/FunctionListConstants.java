/*
 * Holds a single int constant, DEFAULT_INDEX, whose value is zero.
 */
package app.editor.menu;

public final class FunctionListConstants {
   public static final int DEFAULT_INDEX = 0;
}

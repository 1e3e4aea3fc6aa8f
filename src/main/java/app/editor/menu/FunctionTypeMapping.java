/*
 * Builds, once at class load, a table from EditFunction ordinal to a switch case number that
 * FunctionsViewModel reads when it picks a selection mode.
 */
package app.editor.menu;

import app.listing.EditFunction;

// Maps EditFunction ordinals to the case labels used in switches over the enum.
public abstract class FunctionTypeMapping {
   /**
    * Indexed by ordinal; assigned slots hold 1 to 8, for example ordinal 1 holds 2 and ordinal 4
    * holds 8, and any slot not assigned stays 0.
    */
   public static final int[] functionSwitchMap;

   static {
      int[] map = new int[EditFunction.values().length];
      // Each assignment sits in its own try, so a NoSuchFieldError skips only that one entry.
      try {
         EditFunction function = EditFunction.Trim;
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[3] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[7] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         EditFunction function = EditFunction.Trim;
         map[4] = 8;
      } catch (NoSuchFieldError e) {
      }
      functionSwitchMap = map;
   }
}

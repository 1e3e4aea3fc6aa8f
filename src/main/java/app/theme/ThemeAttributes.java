/*
 * Holds one fixed table of twelve integer attribute ids for other code to read.
 */
package app.theme;

public abstract class ThemeAttributes {
   public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969437, 2130969837, 2130969916, 2130969932};
}

/*
 * Holds two attribute id arrays, filled once when the class loads: one with a single id and one
 * with five.
 */
package app.drawer;

public abstract class ThemeAttrs {
    public static final int[] itemAttrs;
    public static final int[] rootAttrs;

    // Styleable attribute id arrays.
    static {
        int[] attrs = new int[1];
        attrs[0] = 2130969091;
        itemAttrs = attrs;
        rootAttrs = new int[]{
                16843014,
                2130970137,
                2130970138,
                2130970223,
                2130970225,
        };
    }
}

package app.subscription2;

/**
 * A public array of three attribute ids; its elements stay writable even though the field is
 * final.
 */
public abstract class ThemeAttributes {
    public static final int[] themeAttributes = {2130969977, 2130969980, 2130969984};
}

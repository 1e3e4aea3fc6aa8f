package ads.banner;

/**
 * Where the separator line of the banner container goes: above or below the banner.
 */
public enum SeparatorPosition {
    TOP,
    BOTTOM
}

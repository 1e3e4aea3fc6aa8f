/*
 * Immutable holder of five int resource ids for the upgrade banner, all set once in the
 * constructor.
 */
package banner;

/**
 * Resources of the in-house upgrade banner: its icon and its colours.
 */
public final class UpgradeBannerConfiguration {
    public final int iconResId;
    public final int backgroundColorResId;
    public final int textColorResId;
    public final int buttonTextColorResId;
    public final int buttonBackgroundColorResId;

    /**
     * Arguments follow field order; swapping two colour ids still compiles, since all five are
     * plain ints.
     */
    public UpgradeBannerConfiguration(int iconResId, int backgroundColorResId, int textColorResId, int buttonTextColorResId, int buttonBackgroundColorResId) {
        this.iconResId = iconResId;
        this.backgroundColorResId = backgroundColorResId;
        this.textColorResId = textColorResId;
        this.buttonTextColorResId = buttonTextColorResId;
        this.buttonBackgroundColorResId = buttonBackgroundColorResId;
    }
}
